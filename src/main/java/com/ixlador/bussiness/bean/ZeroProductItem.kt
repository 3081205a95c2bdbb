/*
 * Keeps ProductItem's data but shows it with the layout_zero_item layout, bound as BR.item.
 */
package com.ixlador.bussiness.bean

import com.ixlador.bussiness.BR
import com.ixlador.bussiness.R

class ZeroProductItem : ProductItem() {

    override fun getVariableId(): Int {
        return BR.item
    }

    override fun getType(): Int = R.layout.layout_zero_item
}
