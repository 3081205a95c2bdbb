package com.ixlador.mall.search.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.mall.R;
import com.ixlador.mall.databinding.AutoSearchDialogLayoutBinding;

/**
 * 剪贴板内容的搜索弹窗（AutoSearchService 打开）：以 key 搜索。
 */
@Route(path = "/mall/NormalSearchDialogActivity")
public class AutoSearchDialogActivity extends BaseActivity {

    public AutoSearchDialogLayoutBinding binding;
    public String key;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.auto_search_dialog_layout);
        binding.setActivity(this);
        key = getIntent().getStringExtra("key");
        binding.tvProductTitle.setText(key);
        binding.ivSeekMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mall/SearchResultPage").withString("key", key).navigation();
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // a newer clipboard result replaces this dialog
        LiveEventBus.get().event("finishDialog").observe(this, value -> finish());
    }
}
