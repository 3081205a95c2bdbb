/*
 * Carries the texts, product list and click handler for one row of a multi-type adapter, and gives
 * the row its layout and its binding variable, BR.item.
 */
package com.ixlador.bussiness.bean

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter
import com.ixlador.bussiness.BR
import com.ixlador.bussiness.R
import com.ixlador.bussiness.listener.ProductItemClick

class ZeroLayoutItem() : MultiTypeAsyncAdapter.IItem {
    var hint: String? = null
    var rightBtnHint: String? = null
    var action: String? = null
    var title: String? = null
    var productData: List<NewProductBean>? = null
    var productItemClick: ProductItemClick? = null


    override fun getVariableId(): Int {
        return BR.item
    }

    /**
     * The layout resource id also serves as the row's view type.
     */
    override fun getType(): Int = R.layout.layout_zero_layout_item
}
