/*
 * Describes one product row in a multi-type list. It combines parsed product fields with view-side
 * data such as a click listener and a position. Through IItem it also supplies the layout and
 * binding variable the adapter uses to show the row. getType returns the mall_item_layout
 * resource, and subclasses override it to swap the layout while keeping every field.
 * @SerializedName maps JSON keys such as title, picture_url and coupon_info onto the product
 * fields, and fields without it use their own names. All accessors are plain reads and writes with
 * no checks.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Coupon;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.listener.ProductItemClick;
import com.google.gson.annotations.SerializedName;

/**
 * 商品信息
 */
public class ProductItem implements MultiTypeAsyncAdapter.IItem {
    @SerializedName(value = "title")
    public String productTitle;
    @SerializedName(value = "picture_url")
    public String productImg;
    @SerializedName(value = "discount_price")
    public String productBeforePrice;
    @SerializedName(value = "final_price")
    public String productPrice;
    /**
     * The coupon key lands here as text; the separate coupon field below holds a structured Coupon
     * object.
     */
    @SerializedName(value = "coupon")
    public String productTicket;
    @SerializedName(value = "coupon_info")
    public String productTicketInfo;
    @SerializedName(value = "month_sales")
    public String productSales;
    /**
     * Primitive boolean, so a missing free_shipment key leaves showPostLabel false.
     */
    @SerializedName(value = "free_shipment")
    public boolean showPostLabel;
    @SerializedName(value = "platform")
    public String productFrom;
    public String action; //跳转的action
    public int type;
    public String url;
    public Coupon coupon;
    public String couponPlain;
    public String itemId;
    /**
     * SearchResultProductItem declares its own shopLogo, which hides this one, and its getter and
     * setter use that field instead.
     */
    public String shopLogo; //店铺LOGO地址

    public String redPacket;  //红包
    /**
     * A listener stored on the item itself, so whoever builds the list must set it; it stays null
     * otherwise.
     */
    public ProductItemClick productItemClick;
    /**
     * taoType, sourceType and position are plain ints that default to 0, and no method here
     * derives anything from them.
     */
    public int taoType;
    public int sourceType;
    public int position;

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getCouponPlain() {
        return couponPlain;
    }

    public void setCouponPlain(String couponPlain) {
        this.couponPlain = couponPlain;
    }

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProductFrom() {
        return productFrom;
    }

    public void setProductFrom(String productFrom) {
        this.productFrom = productFrom;
    }


    public ProductItemClick getProductItemClick(){return  productItemClick;}

    public void setProductItemClick(ProductItemClick itemClick) {
        this.productItemClick = itemClick;
    }

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductBeforePrice() {
        return productBeforePrice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductTicket() {
        return productTicket;
    }

    public String getProductTicketInfo() {
        return productTicketInfo;
    }

    public String getProductSales() {
        return productSales;
    }

    public boolean isShowPostLabel() {
        return showPostLabel;
    }

    public void setProductTitle(String productTitle) {
        this.productTitle = productTitle;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductBeforePrice(String productBeforePrice) {
        this.productBeforePrice = productBeforePrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductTicket(String productTicket) {
        this.productTicket = productTicket;
    }

    public void setProductTicketInfo(String productTicketInfo) {
        this.productTicketInfo = productTicketInfo;
    }

    public void setProductSales(String productSales) {
        this.productSales = productSales;
    }

    public void setShowPostLabel(boolean showPostLabel) {
        this.showPostLabel = showPostLabel;
    }


    public int getTaoType() {
        return taoType;
    }

    public void setTaoType(int taoType) {
        this.taoType = taoType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getType() {
        return R.layout.mall_item_layout;
    }

    /**
     * Every product item in this package binds under BR.item, so each of their layouts
     * receives the item through that one variable.
     */
    @Override
    public int getVariableId() {
        return BR.item;
    }
}
