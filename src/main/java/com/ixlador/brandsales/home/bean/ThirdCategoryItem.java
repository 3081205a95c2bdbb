/*
 * A selectable MultiTypeAsyncAdapter row bound through BR.item to third_category_item_layout,
 * carrying a name, a String categoryId, its position and the listener that receives clicks. The
 * item only stores the selection flag and listener; setSelect notifies no view by itself, so a row
 * already on screen changes only when it is rebound.
 */
package com.ixlador.brandsales.home.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.BR;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.listener.OnItemClickListener;

public class ThirdCategoryItem implements MultiTypeAsyncAdapter.IItem{
    /**
     * Read through isSelect() and written through setSelect(boolean), following JavaBean naming
     * for booleans.
     */
    public boolean isSelect;
    public int position;
    public String name;
    public String categoryId;
    public OnItemClickListener onItemClickListener;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getType() {
        return R.layout.third_category_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
