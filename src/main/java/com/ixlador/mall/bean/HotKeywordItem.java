/*
 * Wraps one hot keyword as a MultiTypeAsyncAdapter row. getType returns the
 * search_hot_label_item_layout resource id, and getVariableId returns BR.item, the generated
 * data-binding id of the layout variable named item. The row carries its name, an isHot flag, its
 * position and a click listener.
 */
package com.ixlador.mall.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.BR;
import com.ixlador.mall.R;
import com.ixlador.mall.search.listener.OnClickListener;

public class HotKeywordItem implements MultiTypeAsyncAdapter.IItem {

    public String name;

    public boolean isHot;

    public OnClickListener onClickListener;

    public int position;

    @Override
    public int getType() {
        return R.layout.search_hot_label_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isHot() {
        return isHot;
    }

    /**
     * The boolean field is named isHot, so the accessor pair is isHot and setHot. It defaults to
     * false when unset.
     */
    public void setHot(boolean hot) {
        isHot = hot;
    }
}
