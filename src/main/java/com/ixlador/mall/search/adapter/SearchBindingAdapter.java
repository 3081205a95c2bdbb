package com.ixlador.mall.search.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bus.LiveEventBus;

/**
 * Data-binding adapters for the search page's labels and suggestions.
 */
public class SearchBindingAdapter {

    /**
     * 热词选中态显示
     */
    @BindingAdapter("isHot")
    public static void bindHot(TextView textView, boolean isHot) {
        textView.setSelected(isHot);
    }

    /**
     * 历史标签、热词点击：发往 "label_item_click"，由搜索页处理
     */
    @BindingAdapter("onClickItem")
    public static void bindOnClickItem(View view, final MultiTypeAsyncAdapter.IItem item) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get().with("label_item_click").setValue(item);
            }
        });
    }

    /**
     * 联想词中输入的关键字高亮
     */
    @BindingAdapter(value = {"htmlName", "htmlKeyword"})
    public static void bindHtmlContent(TextView textView, String name, String keyword) {
        if (name == null || TextUtils.isEmpty(keyword)) {
            textView.setText(name);
            return;
        }
        String html = TextUtils.htmlEncode(name).replace(TextUtils.htmlEncode(keyword),
                "<font color='#FF4C4C'>" + TextUtils.htmlEncode(keyword) + "</font>");
        textView.setText(Html.fromHtml(html));
    }
}
