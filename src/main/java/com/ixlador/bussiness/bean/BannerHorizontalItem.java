/*
 * List item bound as the item variable of the banner_horizotal_list_layout layout, carrying the
 * ScrollBannerBean list that layout displays.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

import java.util.List;

/**
 * Describe : 平铺自由滑动封装
 **/

public class BannerHorizontalItem implements MultiTypeAsyncAdapter.IItem {

    public List<ScrollBannerBean> data;

    public List<ScrollBannerBean> getData() {
        return data;
    }

    public void setData(List<ScrollBannerBean> data) {
        this.data = data;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.banner_horizotal_list_layout;
    }
}
