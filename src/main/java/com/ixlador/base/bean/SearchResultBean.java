/*
 * Models one page of a search response: a response code and message, the min_id value, a pid
 * string and the list of items, each item a DataBean made only of string fields. Nothing here
 * checks code or validates the items. The class keeps no paging state of its own beyond the min_id
 * value it was given.
 */
package com.ixlador.base.bean;

import java.util.List;

public class SearchResultBean {
    /**
     * code	-- Int 响应码
     * data	-- 商品列表
     * min_id	-- Int 最小值，用于加载下一页
     * msg	-- String 返回信息
     * tb_p	-- String 淘宝的pid
     */

    public int code;
    /**
     * Kept as an int, so it carries only whole values, and only setMin_id or deserialization
     * changes it.
     */
    public int min_id;
    public String msg;
    public String tb_p;
    /**
     * Null until set and possibly empty, so callers should check for both before indexing into it.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the held list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public int getMin_id() {
        return min_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getTb_p() {
        return tb_p;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the given list by reference, so later changes to that list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMin_id(int min_id) {
        this.min_id = min_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTb_p(String tb_p) {
        this.tb_p = tb_p;
    }

    /**
     * One item in the result list. Every field is a String, including prices, rates, times and
     * ids, so any numeric use needs parsing by the caller and must allow for null or non-numeric
     * text.
     */
    public static class DataBean {
        /**
         * itemid	-- String 商品id
         * itemtitle	-- String 商品标题
         * shoptype	-- String 店铺类型
         * itempic	-- String 商品图片
         * item_from	-- String 商品模块来源
         * itemshorttitle	-- String 商品短标题
         * tkrates	-- String 淘宝客佣金比率
         * itemprice	-- String 原价
         * itemsale	-- String
         * itemdesc	-- String 商品描述
         * itemendprice	-- String 商品在线价格
         * couponendtime	-- String 优惠券结束时间
         * couponstarttime	-- String 优惠券开始时间
         * sellernick	-- String 卖家旺旺昵称
         * activityid	-- String 商品活动id
         * shopname	-- String 店铺名称
         * videoid	-- String 视频ID
         * couponmoney	-- String 优惠券面额
         * couponurl	-- String 优惠券链接
         */

        public String activityid;
        /**
         * couponstarttime and couponendtime are separate strings in no checked order; this class
         * neither compares them nor checks that the coupon is current.
         */
        public String couponendtime;
        public String couponmoney;
        public String couponstarttime;
        public String couponurl;
        public String item_from;
        public String itemdesc;
        /**
         * Held as text beside itemprice and couponmoney; nothing in this class relates the three,
         * so any comparison or sum is left to the caller.
         */
        public String itemendprice;
        /**
         * The id is a String, so two ids must be compared with equals, not ==.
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
        /**
         * A rate kept as text; no scaling or parsing happens here.
         */
        public String tkrates;
        public String videoid;

        public String getActivityid() {
            return activityid;
        }

        public String getCouponendtime() {
            return couponendtime;
        }

        public String getCouponmoney() {
            return couponmoney;
        }

        public String getCouponstarttime() {
            return couponstarttime;
        }

        public String getCouponurl() {
            return couponurl;
        }

        public String getItem_from() {
            return item_from;
        }

        public String getItemdesc() {
            return itemdesc;
        }

        public String getItemendprice() {
            return itemendprice;
        }

        public String getItemid() {
            return itemid;
        }

        public String getItempic() {
            return itempic;
        }

        public String getItemprice() {
            return itemprice;
        }

        public String getItemsale() {
            return itemsale;
        }

        public String getItemshorttitle() {
            return itemshorttitle;
        }

        public String getItemtitle() {
            return itemtitle;
        }

        public String getSellernick() {
            return sellernick;
        }

        public String getShopname() {
            return shopname;
        }

        public String getShoptype() {
            return shoptype;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getVideoid() {
            return videoid;
        }

        /**
         * The setters assign without any check, so an empty or null value replaces whatever was
         * there before.
         */
        public void setActivityid(String activityid) {
            this.activityid = activityid;
        }

        public void setCouponendtime(String couponendtime) {
            this.couponendtime = couponendtime;
        }

        public void setCouponmoney(String couponmoney) {
            this.couponmoney = couponmoney;
        }

        public void setCouponstarttime(String couponstarttime) {
            this.couponstarttime = couponstarttime;
        }

        public void setCouponurl(String couponurl) {
            this.couponurl = couponurl;
        }

        public void setItem_from(String item_from) {
            this.item_from = item_from;
        }

        public void setItemdesc(String itemdesc) {
            this.itemdesc = itemdesc;
        }

        public void setItemendprice(String itemendprice) {
            this.itemendprice = itemendprice;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItempic(String itempic) {
            this.itempic = itempic;
        }

        public void setItemprice(String itemprice) {
            this.itemprice = itemprice;
        }

        public void setItemsale(String itemsale) {
            this.itemsale = itemsale;
        }

        public void setItemshorttitle(String itemshorttitle) {
            this.itemshorttitle = itemshorttitle;
        }

        public void setItemtitle(String itemtitle) {
            this.itemtitle = itemtitle;
        }

        public void setSellernick(String sellernick) {
            this.sellernick = sellernick;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setShoptype(String shoptype) {
            this.shoptype = shoptype;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
