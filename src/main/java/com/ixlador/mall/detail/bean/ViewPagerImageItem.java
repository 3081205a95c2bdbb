/*
 * Holds one image URL for a pager page, reports view_pager_item_image_layout as its type and binds
 * under BR.viewPagerImageItem; url can be read directly or through the accessors.
 */
package com.ixlador.mall.detail.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;

public class ViewPagerImageItem implements MultiTypeAsyncAdapter.IItem {
    public String url;

    @Override
    public int getVariableId() {
        return BR.viewPagerImageItem;
    }

    @Override
    public int getType() {
        return R.layout.view_pager_item_image_layout;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
