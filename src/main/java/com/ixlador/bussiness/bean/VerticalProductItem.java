package com.ixlador.bussiness.bean;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * 单列商品信息
 */
public class VerticalProductItem extends ProductItem {

    /**
     * Same data as ProductItem, drawn one per row; its layout takes the item as productItem.
     */
    @Override
    public int getType() {
        return R.layout.vertical_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.productItem;
    }
}
