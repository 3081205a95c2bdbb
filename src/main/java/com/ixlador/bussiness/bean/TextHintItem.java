package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * Describe : 标题提示（图标 + 文字）
 **/
public class TextHintItem implements MultiTypeAsyncAdapter.IItem {

    public String hintText;
    public String hintUrl;

    public String getHintText() {
        return hintText;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public String getHintUrl() {
        return hintUrl;
    }

    public void setHintUrl(String hintUrl) {
        this.hintUrl = hintUrl;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.text_hint_item_layout;
    }
}
