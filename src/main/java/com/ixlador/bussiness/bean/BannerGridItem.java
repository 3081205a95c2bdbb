/*
 * List item that passes itself to the banner_grid_layout layout as its item binding variable and
 * carries a nested list of further IItem entries for that layout to show.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

import java.util.List;

/**
 * Describe : 格子bannerItem
 **/

public class BannerGridItem implements MultiTypeAsyncAdapter.IItem {

    public List<MultiTypeAsyncAdapter.IItem> data;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.banner_grid_layout;
    }
}
