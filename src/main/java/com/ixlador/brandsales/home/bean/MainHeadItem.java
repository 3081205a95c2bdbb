/*
 * A MultiTypeAsyncAdapter row that wraps nested items; its layout id main_head_category_item is
 * one of the two types that ClassifyFragment's grid stretches across both columns.
 */
package com.ixlador.brandsales.home.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.R;

import java.util.List;

public class MainHeadItem implements MultiTypeAsyncAdapter.IItem{
    public static final int NORMAL_LIST = 0;
    public static final int FLEX_LAYOUT_LIST = 1;
    /**
     * Defaults to 0, the value of NORMAL_LIST; setRenderType accepts any int, not only the two
     * constants.
     */
    public int renderType;
    public List<MultiTypeAsyncAdapter.IItem> data;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public int getRenderType() {
        return renderType;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    @Override
    public int getType() {
        return R.layout.main_head_category_item;
    }

    @Override
    public int getVariableId() {
        return 1;
    }
}
