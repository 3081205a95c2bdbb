package com.ixlador.mall.search.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.base.BaseActivity;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.utils.StringUtils;
import com.ixlador.base.widge.BindingAdapters;
import com.ixlador.bussiness.ProductRouter;
import com.ixlador.mall.R;
import com.ixlador.mall.databinding.NewAutoSearchActivityLayoutBinding;
import com.ixlador.mall.detail.DetailBindingAdapter;

/**
 * 剪贴板识别出的商品卡片（AutoSearchService 打开）：查看详情走商品的 action，搜索更多以剪贴板内容为关键字。
 */
@Route(path = "/mall/newAutoSearchPage")
public class NewAutoSearchDialogActivity extends BaseActivity {

    public NewAutoSearchActivityLayoutBinding binding;
    public String key;
    public String action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.new_auto_search_activity_layout);
        binding.setActivity(this);
        Intent intent = getIntent();
        key = intent.getStringExtra("key");
        action = intent.getStringExtra("action");
        String price = intent.getStringExtra("price");
        String finalPrice = intent.getStringExtra("finalPrice");
        String redPacket = intent.getStringExtra("redPacket");

        BindingAdapters.bindUrl(binding.ivImg, intent.getStringExtra("productImg"));
        BindingAdapters.bindUrl(binding.ivShop, intent.getStringExtra("shopLogo"));
        binding.tvShopName.setText(intent.getStringExtra("shopName"));
        binding.tvSales.setText(intent.getStringExtra("sales"));
        DetailBindingAdapter.setPostTitle(binding.tvProductTitle, intent.getBooleanExtra("hasPost", false), intent.getStringExtra("title"));
        binding.tvPrice.setText(finalPrice);
        binding.tvBeforePrice.setText(getString(R.string.yuan) + price);
        // the coupon is what the final price saves on the price
        double coupon = StringUtils.parseDoubleOr(price, 0) - StringUtils.parseDoubleOr(finalPrice, 0);
        binding.rlCoupon.setVisibility(coupon > 0 ? View.VISIBLE : View.GONE);
        binding.tvTicket.setText(StringUtils.formatDecimal(coupon));
        binding.llRedPacket.setVisibility(StringUtils.parseDoubleOr(redPacket, 0) > 0 ? View.VISIBLE : View.GONE);
        binding.tvRedValueText.setText(redPacket);

        binding.ivSeekMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/mall/SearchResultPage").withString("key", key).navigation();
                finish();
            }
        });
        binding.ivSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductRouter.openActionUrl(action);
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // a newer clipboard result replaces this card
        LiveEventBus.get().event("finishDialog").observe(this, value -> finish());
    }
}
