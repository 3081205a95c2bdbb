/*
 * Callback that receives the ProductItem of a clicked product entry.
 */
package com.ixlador.bussiness.listener;

import com.ixlador.bussiness.bean.ProductItem;

public interface ProductItemClick {
    void onProductItemClick(ProductItem item);
}
