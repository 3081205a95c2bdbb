/*
 * Reuses every ProductItem field for a search-result row, adds a shop name, and swaps in the
 * search_vertical_mall_item_layout row.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * 搜索结果商品信息
 */
public class SearchResultProductItem extends ProductItem {
    public String shopName;  //店铺名称
    /**
     * Hides ProductItem's shopLogo. The overridden accessors use this field, but reading .shopLogo
     * directly through a ProductItem reference sees the parent's field.
     */
    public String shopLogo;  //店铺LOGO地址

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    @Override
    public String getShopLogo() {
        return shopLogo;
    }

    @Override
    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    @Override
    public int getType() {
        return R.layout.search_vertical_mall_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
