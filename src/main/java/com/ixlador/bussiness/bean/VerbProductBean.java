package com.ixlador.bussiness.bean;

/**
 * Describe : 限时抢购商品bean（NewProductBean 加抢购状态）
 **/
public class VerbProductBean extends NewProductBean {

    public String downType;
    /**
     * "1": not started yet, "2": sold out.
     */
    public String grabType;

    public String getDownType() {
        return downType;
    }

    public String getGrabType() {
        return grabType;
    }
}
