/*
 * Row data in five public string fields with no defaults, so any field left unset is null; it
 * reports owner_item_layout as its type and binds under BR.item.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;

public class OwnerItem implements MultiTypeAsyncAdapter.IItem {
    public String buyerServer;
    public String expressServer;
    public String babyDes;
    public String shopName;
    public String shopImgUrl;

    public OwnerItem() {

    }


    @Override
    public int getType() {
        return R.layout.owner_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
