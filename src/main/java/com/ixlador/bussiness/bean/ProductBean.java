/*
 * Models one page of a product listing: paging numbers, an activity flag and URL, and a list of
 * ProductItem entries, each with an optional nested Coupon. Gson's @SerializedName on ProductItem
 * fields maps JSON keys such as final_price or picture_url onto differently named Java fields,
 * while unannotated fields use their own names as keys. Every accessor is a pass-through: getters
 * return the stored references and setters replace them, so the list from getProducts is the live
 * one. ProductItem and Coupon are inner, not static, classes, so code that builds them directly
 * needs an enclosing instance, as in page.new ProductItem().
 */
package com.ixlador.bussiness.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductBean {
    public String activity_url;
    /**
     * current_page, next_page, size and total_count are stored as sent and each reads 0 when
     * absent. No method here checks them against each other or against the list length.
     */
    public int current_page;
    /**
     * Primitive boolean, so a missing key leaves it false.
     */
    public boolean is_open_activity;
    public int next_page;
    /**
     * May be null when the key is missing. Check before iterating, since getProducts returns this
     * field as-is.
     */
    public List<ProductItem> products;
    public int size;
    public int total_count;

    public String getActivity_url() {
        return activity_url;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getNext_page() {
        return next_page;
    }

    public List<ProductItem> getProducts() {
        return products;
    }

    public int getSize() {
        return size;
    }

    public int getTotal_count() {
        return total_count;
    }

    public boolean isIs_open_activity() {
        return is_open_activity;
    }

    public void setActivity_url(String activity_url) {
        this.activity_url = activity_url;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setIs_open_activity(boolean is_open_activity) {
        this.is_open_activity = is_open_activity;
    }

    public void setNext_page(int next_page) {
        this.next_page = next_page;
    }

    public void setProducts(List<ProductItem> products) {
        this.products = products;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    /**
     * Inner class: each instance holds a reference to an enclosing ProductBean, and each Coupon
     * holds one to its ProductItem.
     */
    public class ProductItem {
        public String action;
        /**
         * Gson reads and writes the discount_price key through this field, so renaming the Java
         * field doesn't change the key.
         */
        @SerializedName(value = "discount_price")
        public String productBeforePrice;
        @SerializedName(value = "platform")
        public String productFrom;
        @SerializedName(value = "picture_url")
        public String productImg;
        @SerializedName(value = "final_price")
        public String productPrice;
        @SerializedName(value = "month_sales")
        public String productSales;
        /**
         * The coupon key must hold an object here, mapped onto the nested Coupon. The top-level
         * ProductItem class maps the same key to a String instead.
         */
        @SerializedName(value = "coupon")
        public Coupon productTicket;
        @SerializedName(value = "title")
        public String productTitle;
        @SerializedName(value = "red_packet")
        public String redPacket;
        /**
         * free_shipment fills showPostLabel, and a missing key leaves it false.
         */
        @SerializedName(value = "free_shipment")
        public boolean showPostLabel;
        /**
         * type, url and action carry no annotation, so their JSON keys are the field names
         * themselves.
         */
        public int type;
        public String url;

        public String getAction() {
            return action;
        }

        public String getProductBeforePrice() {
            return productBeforePrice;
        }

        public String getProductFrom() {
            return productFrom;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductSales() {
            return productSales;
        }

        public Coupon getProductTicket() {
            return productTicket;
        }

        public String getProductTitle() {
            return productTitle;
        }

        public String getRedPacket() {
            return redPacket;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public boolean isShowPostLabel() {
            return showPostLabel;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setProductBeforePrice(String productBeforePrice) {
            this.productBeforePrice = productBeforePrice;
        }

        public void setProductFrom(String productFrom) {
            this.productFrom = productFrom;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductSales(String productSales) {
            this.productSales = productSales;
        }

        public void setProductTicket(Coupon productTicket) {
            this.productTicket = productTicket;
        }

        public void setProductTitle(String productTitle) {
            this.productTitle = productTitle;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public void setShowPostLabel(boolean showPostLabel) {
            this.showPostLabel = showPostLabel;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Inner class of ProductItem with the same fields as ProductAction's static CouponBean;
         * the two types are not interchangeable.
         */
        public class Coupon {
            public String end;
            public String info;
            /**
             * remain and total both read 0 when absent, and nothing checks one against the other.
             */
            public int remain;
            public String start;
            public String time_show;
            public int total;
            public String url;
            public String value;

            public String getEnd() {
                return end;
            }

            public String getInfo() {
                return info;
            }

            public int getRemain() {
                return remain;
            }

            public String getStart() {
                return start;
            }

            public String getTime_show() {
                return time_show;
            }

            public int getTotal() {
                return total;
            }

            public String getUrl() {
                return url;
            }

            public String getValue() {
                return value;
            }

            public void setEnd(String end) {
                this.end = end;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setStart(String start) {
                this.start = start;
            }

            public void setTime_show(String time_show) {
                this.time_show = time_show;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
