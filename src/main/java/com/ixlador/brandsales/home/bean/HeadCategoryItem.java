/*
 * A MultiTypeAsyncAdapter row that carries a list of nested items; getType returns the layout id
 * head_category_item_layout, and getVariableId returns the literal 1 rather than a BR constant.
 */
package com.ixlador.brandsales.home.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.R;

import java.util.List;

public class HeadCategoryItem implements MultiTypeAsyncAdapter.IItem {
    /**
     * Starts at 1 unless setRenderType changes it.
     */
    public int renderType = 1;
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
        return R.layout.head_category_item_layout;
    }

    @Override
    public int getVariableId() {
        return 1;
    }
}
