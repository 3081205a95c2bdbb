/*
 * Coupon details for a product: start and end times, count, remaining amount, value, coupon and
 * item URLs, couponPlain and a hasCoupon flag. Every value except hasCoupon is kept as a String
 * exactly as received, so any arithmetic or date handling on them happens elsewhere.
 */
package com.ixlador.bussiness.bean;

/**
 * Describe :高佣商品专属优惠券
 **/

public class HighCouponBean {
    public String couponEndTime;
    public String couponNum;
    public String couponPlain;
    public String couponStartTime;
    public String couponSurplus;
    public String couponUrl;
    public String couponValue;
    public String itemUrl;
    /**
     * hasCoupon is stored on its own and is not derived from couponValue or couponUrl. A bean
     * built without setting it reads false.
     */
    public boolean hasCoupon;

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public String getCouponPlain() {
        return couponPlain;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponSurplus() {
        return couponSurplus;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setCouponPlain(String couponPlain) {
        this.couponPlain = couponPlain;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setCouponSurplus(String couponSurplus) {
        this.couponSurplus = couponSurplus;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
