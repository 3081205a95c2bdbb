/*
 * Wraps a nested item list as one multi-type row, reporting baby_detail_item_layout as its type
 * and binding under BR.item; data stays null until a caller assigns it.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;

import java.util.List;

public class BabyDetailItem implements MultiTypeAsyncAdapter.IItem {
    public List<MultiTypeAsyncAdapter.IItem> data;

    public BabyDetailItem() {

    }

    @Override
    public int getType() {
        return R.layout.baby_detail_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
