/*
 * A MultiTypeAsyncAdapter row wrapping nested items, bound through BR.item to main_product_item;
 * ClassifyFragment's grid gives it one of two columns when listColumn is 2 and the full width
 * otherwise.
 */
package com.ixlador.brandsales.home.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;

import java.util.List;

public class MainProductItem implements MultiTypeAsyncAdapter.IItem {
    public List<MultiTypeAsyncAdapter.IItem> data;

    public List<MultiTypeAsyncAdapter.IItem> getData() {
        return data;
    }

    public void setData(List<MultiTypeAsyncAdapter.IItem> data) {
        this.data = data;
    }

    @Override
    public int getType() {
        return R.layout.main_product_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
