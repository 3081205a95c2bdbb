/*
 * Carries a response with an int code, msg text, min_id, tb_p and a list of DataBean product
 * records. Every DataBean value is a String, including coupon amounts, prices, sales and times.
 * Any arithmetic or date handling must therefore parse it first and cope with null or empty text.
 * No field has a key annotation, so a mapper that binds by name needs keys matching the field
 * names exactly, including all-lowercase runs like itemendprice. Accessors only read and write
 * fields, and nothing checks code before data is used.
 */
package com.ixlador.bussiness.bean;

import java.util.List;

public class SubCategoryBean {

    /**
     * Primitive, so an absent code reads as 0, the same as a real 0.
     */
    public int code;
    public int min_id;
    public String msg;
    public String tb_p;
    /**
     * Null when the key is absent. getData returns this same list, so edits made through it change
     * this bean.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMin_id() {
        return min_id;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTb_p() {
        return tb_p;
    }

    public void setTb_p(String tb_p) {
        this.tb_p = tb_p;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can be created without a SubCategoryBean.
     */
    public static class DataBean {

        public String activityid;
        /**
         * couponstarttime and couponendtime stay as raw strings; nothing parses them or checks
         * their order.
         */
        public String couponendtime;
        /**
         * couponmoney, itemprice and itemendprice are all text, and no method here computes one
         * from another.
         */
        public String couponmoney;
        public String couponstarttime;
        public String couponurl;
        public String item_from;
        public String itemdesc;
        public String itemendprice;
        /**
         * Kept as a String, so compare it with equals and expect leading zeros or long ids to stay
         * exactly as sent.
         */
        public String itemid;
        public String itempic;
        public String itemprice;
        public String itemsale;
        public String itemshorttitle;
        public String itemtitle;
        public String sellernick;
        public String shopname;
        public String shoptype;
        public String tkrates;
        public String videoid;

        public String getActivityid() {
            return activityid;
        }

        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public String getItem_from() {
            return item_from;
        }

        public void setItem_from(String item_from) {
            this.item_from = item_from;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public String getItemprice() {
            return itemprice;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public String getSellernick() {
            return sellernick;
        }

        public void setSellernick(String sellernick) {
            this.sellernick = sellernick;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public String getTkrates() {
            return tkrates;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
