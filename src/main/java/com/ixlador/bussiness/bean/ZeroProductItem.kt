package com.ixlador.bussiness.bean

import com.ixlador.bussiness.BindingIds
import com.ixlador.bussiness.R

class ZeroProductItem : ProductItem() {

    override fun getVariableId(): Int {
        return BindingIds.item
    }

    /**
     * Keeps ProductItem's fields but renders them with its own layout.
     */
    override fun getType(): Int = R.layout.layout_zero_item
}
