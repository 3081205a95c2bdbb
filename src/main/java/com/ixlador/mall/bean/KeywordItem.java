/*
 * Wraps one keyword suggestion as a MultiTypeAsyncAdapter row, returning search_keyword_item as
 * its layout and BR.item as its binding variable. It holds a keyword, a display name and a click
 * listener.
 */
package com.ixlador.mall.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.BR;
import com.ixlador.mall.R;
import com.ixlador.mall.search.listener.OnClickListener;

public class KeywordItem implements MultiTypeAsyncAdapter.IItem {

    /**
     * keyword and name are separate strings with separate setters, so setting one leaves the other
     * untouched.
     */
    public String keyword;

    public String name;

    public OnClickListener onClickListener;

    public int position;

    @Override
    public int getType() {
        return R.layout.search_keyword_item;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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
}
