package com.ixlador.brandsales.classification.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;

import java.util.List;

/**
 * A section of the right-hand category list: its name over a grid of its items.
 */
public class CategoryRightItem implements MultiTypeAsyncAdapter.IItem {

    public String name;
    public List<MultiTypeAsyncAdapter.IItem> data;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    @Override
    public int getType() {
        return R.layout.category_right_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
