/*
 * Product record for the mall's featured list: item id, title, picture, before and final prices,
 * sales, coupon fields and period, activity type and period, shop type, brand logo and name,
 * cash-back and an action. Every value is a String as received. BindingAdapters.bindZeroProducts
 * reads action, itemPic, itemTitle and itemFinalPrice from each bean to build a ZeroProductItem,
 * and the other fields pass through this class untouched.
 */
package com.ixlador.bussiness.bean;

/**
 * Describe :商城 精选bean
 **/

public class NewProductBean {

    public String itemId;
    public String itemTitle;
    public String itemPic;
    public String itemBeforePrice;
    /**
     * itemFinalPrice is copied as text into the zero-price item's product price, with no parsing
     * or formatting here.
     */
    public String itemFinalPrice;
    public String couponPlain;
    public String couponValue;
    public String couponUrl;
    public String itemSales;
    /**
     * action is held as a raw String and passed unchanged to ZeroProductItem.setAction; nothing in
     * this class parses it.
     */
    public String action;
    /**
     * couponStart and couponEnd, like activityStart and activityEnd, are Strings whose format this
     * class never checks.
     */
    public String couponStart;
    public String couponEnd;
    public String activityType;
    public String shopType;
    public String activityStart;
    public String activityEnd;
    public String brandLogo;
    public String brandName;
    /**
     * cashBack starts as "0.00". If passed to setCashBackVisibility, that parses to 0.0 and hides
     * the view, as do null and "", while "2.5" shows it.
     */
    public String cashBack = "0.00";

    public String getAction() {
        return action;
    }

    public String getActivityEnd() {
        return activityEnd;
    }

    public String getActivityStart() {
        return activityStart;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCashBack() {
        return cashBack;
    }

    public String getCouponEnd() {
        return couponEnd;
    }

    public String getCouponPlain() {
        return couponPlain;
    }

    public String getCouponStart() {
        return couponStart;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getItemBeforePrice() {
        return itemBeforePrice;
    }

    public String getItemFinalPrice() {
        return itemFinalPrice;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemPic() {
        return itemPic;
    }

    public String getItemSales() {
        return itemSales;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public String getShopType() {
        return shopType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActivityEnd(String activityEnd) {
        this.activityEnd = activityEnd;
    }

    public void setActivityStart(String activityStart) {
        this.activityStart = activityStart;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCashBack(String cashBack) {
        this.cashBack = cashBack;
    }

    public void setCouponEnd(String couponEnd) {
        this.couponEnd = couponEnd;
    }

    public void setCouponPlain(String couponPlain) {
        this.couponPlain = couponPlain;
    }

    public void setCouponStart(String couponStart) {
        this.couponStart = couponStart;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setItemBeforePrice(String itemBeforePrice) {
        this.itemBeforePrice = itemBeforePrice;
    }

    public void setItemFinalPrice(String itemFinalPrice) {
        this.itemFinalPrice = itemFinalPrice;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemPic(String itemPic) {
        this.itemPic = itemPic;
    }

    public void setItemSales(String itemSales) {
        this.itemSales = itemSales;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }
}
