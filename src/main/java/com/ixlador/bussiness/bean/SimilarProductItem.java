/*
 * A ProductItem whose only difference is showing its data through the similar_mall_item_layout
 * row.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * 相似商品信息
 */
public class SimilarProductItem extends ProductItem {


    @Override
    public int getType() {
        return R.layout.similar_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
