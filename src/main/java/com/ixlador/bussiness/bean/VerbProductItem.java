package com.ixlador.bussiness.bean;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * 限时抢购商品信息
 */
public class VerbProductItem extends ProductItem {

    /**
     * "1": not started yet, "2": sold out.
     */
    public String grabType;
    public boolean saleOut;
    public String downType;

    public String getGrabType() {
        return grabType;
    }

    public void setGrabType(String grabType) {
        this.grabType = grabType;
    }

    public boolean isSaleOut() {
        return saleOut;
    }

    public void setSaleOut(boolean saleOut) {
        this.saleOut = saleOut;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    @Override
    public int getType() {
        return R.layout.verb_product_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
