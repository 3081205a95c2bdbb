package com.ixlador.mall.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.BR;
import com.ixlador.mall.R;

/**
 * 搜索结果中的提示条目
 */
public class TipItem implements MultiTypeAsyncAdapter.IItem {

    public String tip;

    @Override
    public int getType() {
        return R.layout.search_tip_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
