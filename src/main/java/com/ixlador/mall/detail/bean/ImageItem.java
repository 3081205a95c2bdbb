/*
 * Holds one image URL for a multi-type list, reports item_image_layout as its type and binds under
 * BR.product rather than an image-specific variable.
 */
package com.ixlador.mall.detail.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;

public class ImageItem implements MultiTypeAsyncAdapter.IItem {
    public String url;

    @Override
    public int getVariableId() {
        return BR.product;
    }

    @Override
    public int getType() {
        return R.layout.item_image_layout;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
