/*
 * Holds a parsed launch instruction: a launch string plus a nested parameter tree made of
 * LaunchParamsBean, its DataBean and that DataBean's CouponBean. Each level is a plain holder with
 * public fields and pass-through getters and setters. Data goes in when a mapper fills the fields
 * or when the setters are called, and comes out through the getters, with no checks, copying or
 * defaults. No field carries a key annotation, so a mapper that binds by field name needs the
 * incoming keys spelled exactly like these snake_case names. Every nested class is static, so each
 * one can be built on its own.
 */
package com.ixlador.bussiness.bean;

public class ProductAction {

    /**
     * Set only by assignment, so this is null whenever the source omits it. Nothing here checks it
     * against launchParams.
     */
    public String launch;
    /**
     * Null when no parameters were supplied. The getter hands back this same reference, so changes
     * made through it show up here.
     */
    public LaunchParamsBean launchParams;

    public String getLaunch() {
        return launch;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public LaunchParamsBean getLaunchParams() {
        return launchParams;
    }

    public void setLaunchParams(LaunchParamsBean launchParams) {
        this.launchParams = launchParams;
    }

    /**
     * Static, so a mapper or a caller can create it without a ProductAction instance.
     */
    public static class LaunchParamsBean {

        public DataBean data;
        /**
         * Typed Object rather than String, so it holds whatever value the mapper produces for that
         * key. Check the runtime type before casting.
         */
        public Object html_url;
        /**
         * Also Object, so it needs both a null check and an instanceof check before it can be used
         * as text.
         */
        public Object title;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public Object getHtml_url() {
            return html_url;
        }

        public void setHtml_url(Object html_url) {
            this.html_url = html_url;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public static class DataBean {

            /**
             * Primitive ints such as this one read 0 when absent, so a missing value can't be told
             * apart from a real 0.
             */
            public int catalogue_id;
            public String category_id;
            public CouponBean coupon;
            public String detail_month_sales;
            /**
             * Prices are kept as text. Parse them before comparing or adding, and expect null or
             * empty strings to fail a numeric parse.
             */
            public String discount_price;
            public String final_price;
            public int index;
            public int is_all;
            /**
             * Kept as a String, so leading zeros and long ids survive as sent. Compare it with
             * equals, not ==.
             */
            public String item_id;
            public int parent;
            public String pid;
            /**
             * Read as an int here, while ProductBean.ProductItem reads the platform key into a
             * String, so the two classes expect different value types for that key.
             */
            public int platform;
            public String red_packet;
            public int type;
            public String url;

            public int getCatalogue_id() {
                return catalogue_id;
            }

            public void setCatalogue_id(int catalogue_id) {
                this.catalogue_id = catalogue_id;
            }

            public String getCategory_id() {
                return category_id;
            }

            public void setCategory_id(String category_id) {
                this.category_id = category_id;
            }

            public CouponBean getCoupon() {
                return coupon;
            }

            public void setCoupon(CouponBean coupon) {
                this.coupon = coupon;
            }

            public String getDetail_month_sales() {
                return detail_month_sales;
            }

            public void setDetail_month_sales(String detail_month_sales) {
                this.detail_month_sales = detail_month_sales;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getFinal_price() {
                return final_price;
            }

            public void setFinal_price(String final_price) {
                this.final_price = final_price;
            }

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public int getIs_all() {
                return is_all;
            }

            public void setIs_all(int is_all) {
                this.is_all = is_all;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public int getParent() {
                return parent;
            }

            public void setParent(int parent) {
                this.parent = parent;
            }

            public String getPid() {
                return pid;
            }

            public void setPid(String pid) {
                this.pid = pid;
            }

            public int getPlatform() {
                return platform;
            }

            public void setPlatform(int platform) {
                this.platform = platform;
            }

            public String getRed_packet() {
                return red_packet;
            }

            public void setRed_packet(String red_packet) {
                this.red_packet = red_packet;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Has the same fields as ProductBean.ProductItem.Coupon but is a separate static type,
             * so an instance of one can't be passed where the other is expected.
             */
            public static class CouponBean {

                public String end;
                public String info;
                /**
                 * remain and total are separate ints with no check tying one to the other; both
                 * read 0 when absent.
                 */
                public int remain;
                /**
                 * start, end and time_show are kept as raw strings; no format is parsed or checked
                 * here.
                 */
                public String start;
                public String time_show;
                public int total;
                public String url;
                public String value;

                public String getEnd() {
                    return end;
                }

                public void setEnd(String end) {
                    this.end = end;
                }

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public int getRemain() {
                    return remain;
                }

                public void setRemain(int remain) {
                    this.remain = remain;
                }

                public String getStart() {
                    return start;
                }

                public void setStart(String start) {
                    this.start = start;
                }

                public String getTime_show() {
                    return time_show;
                }

                public void setTime_show(String time_show) {
                    this.time_show = time_show;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
