/*
 * Wraps one label as a MultiTypeAsyncAdapter row. Its getType returns search_label_item_layout, a
 * different layout id from KeywordItem and HotKeywordItem, while all three bind through BR.item.
 */
package com.ixlador.mall.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.BR;
import com.ixlador.mall.R;
import com.ixlador.mall.search.listener.OnClickListener;

public class LabelItem implements MultiTypeAsyncAdapter.IItem {

    public String name;

    public OnClickListener onClickListener;

    /**
     * position is a plain int that reads 0 until setPosition runs.
     */
    public int position;

    @Override
    public int getType() {
        return R.layout.search_label_item_layout;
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
}
