/*
 * Gson response bean for a brand listing: a status code, a message, a min_id int and a list of
 * DataBean brands, each carrying a list of ItemBean entries. Every entry field is a String, so
 * prices, sales and times arrive as text and must be parsed before arithmetic or ordering. Getters
 * return the stored reference and setters assign unchanged, so a list obtained from getData or
 * getItem is the bean's own list. With no @SerializedName, default Gson naming reads JSON keys
 * spelled exactly like the fields, underscores included.
 */
package com.ixlador.base.bean;

import java.util.List;

public class BrandBean {

    /**
     * Defaults to 0, and msg to null, when the response omits them; this class attaches no meaning
     * to any code value.
     */
    public int code;
    public String msg;
    /**
     * Plain int, so a value past the int range makes Gson fail the whole parse.
     */
    public int min_id;
    /**
     * Null, not empty, when the key is absent, so iterate only after a null check.
     */
    public List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the live list, so adding or removing through it changes this bean.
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

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Stores the passed list reference itself, not a copy.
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

    /**
     * Static nested so Gson can create it without an enclosing BrandBean.
     */
    public static class DataBean {

        /**
         * Kept as a String. Gson also accepts a JSON number here and stores its text, so 123
         * becomes "123".
         */
        public String id;
        public String tb_brand_name;
        public String fq_brand_name;
        public String brandcat;
        public String brand_logo;
        public String introduce;
        /**
         * Null when a brand has no item key; the elements are ItemBean entries parsed the same
         * way.
         */
        public List<ItemBean> item;

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        /**
         * Same live-list behaviour as getData.
         */
        public List<ItemBean> getItem() {
            return item;
        }

        public String getTb_brand_name() {
            return tb_brand_name;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        /**
         * Stores the given list itself.
         */
        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public void setTb_brand_name(String tb_brand_name) {
            this.tb_brand_name = tb_brand_name;
        }

        public static class ItemBean {

            public String itemid;
            public String itemtitle;
            public String itemshorttitle;
            /**
             * Price text such as "39.9" needs Double.parseDouble before arithmetic. parseDouble
             * throws NumberFormatException for "" and NullPointerException for null.
             */
            public String itemprice;
            /**
             * Sale counts are text, so comparing them as strings misorders numbers: "9" sorts
             * after "10".
             */
            public String itemsale;
            public String itempic;
            public String sellernick;
            public String itemdesc;
            public String itemsale2;
            public String couponurl;
            public String couponexplain;
            /**
             * Coupon and activity times are strings too; nothing here parses them, so convert them
             * before comparing.
             */
            public String couponendtime;
            public String couponstarttime;
            /**
             * couponmoney and itemendprice are separate fields. Nothing here derives one from the
             * other, so each must be read as sent.
             */
            public String couponmoney;
            public String itemendprice;
            public String tktype;
            public String todaysale;
            public String tkrates;
            public String tkmoney;
            public String start_time;
            public String end_time;
            public String brand_name;
            public String activity_type;
            public String shopname;
            /**
             * Separate from itempic; the two are stored independently.
             */
            public String itempic_copy;
            public String shopid;
            public String shoptype;
            /**
             * Last field. Like the rest, it is null when absent from the JSON.
             */
            public String general_index;

            /**
             * The getters below return each field exactly as parsed, with no trimming or
             * conversion.
             */
            public String getActivity_type() {
                return activity_type;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public String getCouponexplain() {
                return couponexplain;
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

            public String getEnd_time() {
                return end_time;
            }

            public String getGeneral_index() {
                return general_index;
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

            public String getItempic_copy() {
                return itempic_copy;
            }

            public String getItemprice() {
                return itemprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public String getItemsale2() {
                return itemsale2;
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

            public String getShopid() {
                return shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getTkmoney() {
                return tkmoney;
            }

            public String getTkrates() {
                return tkrates;
            }

            public String getTktype() {
                return tktype;
            }

            public String getTodaysale() {
                return todaysale;
            }

            /**
             * Setters store any string, including null or non-numeric text, so later parsing must
             * handle both.
             */
            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setCouponendtime(String couponendtime) {
                this.couponendtime = couponendtime;
            }

            public void setCouponexplain(String couponexplain) {
                this.couponexplain = couponexplain;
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

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGeneral_index(String general_index) {
                this.general_index = general_index;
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

            public void setItempic_copy(String itempic_copy) {
                this.itempic_copy = itempic_copy;
            }

            public void setItemprice(String itemprice) {
                this.itemprice = itemprice;
            }

            public void setItemsale(String itemsale) {
                this.itemsale = itemsale;
            }

            public void setItemsale2(String itemsale2) {
                this.itemsale2 = itemsale2;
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

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setTkmoney(String tkmoney) {
                this.tkmoney = tkmoney;
            }

            public void setTkrates(String tkrates) {
                this.tkrates = tkrates;
            }

            public void setTktype(String tktype) {
                this.tktype = tktype;
            }

            public void setTodaysale(String todaysale) {
                this.todaysale = todaysale;
            }
        }
    }
}
