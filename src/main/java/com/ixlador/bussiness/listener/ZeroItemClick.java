/*
 * Callback taking a ProductItem, with the same method shape as ProductItemClick.
 */
package com.ixlador.bussiness.listener;

import com.ixlador.bussiness.bean.ProductItem;

public interface ZeroItemClick {
    void onProductItemClick(ProductItem item);
}
