/*
 * First-level category entry for the category_holder_lv1 layout: a name, its index, a selection
 * flag and a click listener.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.listener.TabCategoryClickListener;

/**
 * Describe : textItem
 **/

public class CategoryTextItem implements MultiTypeAsyncAdapter.IItem {

    /**
     * isSelect has no change notification in this class, so a new value set through setSelect
     * shows only once the item is bound again.
     */
    public boolean isSelect;
    public String name;
    public int index;
    public TabCategoryClickListener listener;

    public int getIndex() {
        return index;
    }

    public TabCategoryClickListener getListener() {
        return listener;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setListener(TabCategoryClickListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.category_holder_lv1;
    }
}
