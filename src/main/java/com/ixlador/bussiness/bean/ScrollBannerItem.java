/*
 * Wraps one banner image URL as a list item shown through scroll_banner_item_layout and bound
 * under BR.item.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * 轮播图商品信息
 */
public class ScrollBannerItem implements MultiTypeAsyncAdapter.IItem {
    /**
     * The setter's parameter imageUrl differs from this field only in case, so its assignment
     * needs no this.
     */
    public String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    @Override
    public int getType() {
        return R.layout.scroll_banner_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
