/*
 * Carries one coupon's dates, face value, description, counts and link, and flattens most of them
 * into a query-string fragment through toString.
 */
package com.ixlador.base.bean;

/**
 * Note:优惠券信息
 */

public class Coupon {
    /**
     * start	-- String 优惠券开始时间
     * end	-- String 优惠券结束时间
     * value	-- String 面值
     * info	-- String 优惠券面额描述
     * remain	-- Int 剩余
     * url	-- String 优惠券链接
     * total	-- Int 总共
     */
    public String start;
    public String end;
    public String value;
    public String info;
    public int remain;
    public String url;
    public int total;
    /**
     * Starts as true, so a coupon built without data still reports that it has a coupon until
     * setHasCoupon(false) is called.
     */
    public boolean hasCoupon =true;
    public String time_show;//!< 优惠券时间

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

    public String getTimeShow() {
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

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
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

    public void setTimeShow(String time_show) {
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

    @Override
    public String toString() {
        // Each pair starts with an ampersand, so the result can be appended directly to an
        // existing query string, and time_show is left out. Values are concatenated without URL
        // encoding, and null strings appear as the text null. For example, value 5, remain 3 and
        // an unset url give ...&CouponValue=5...&CouponRemain=3&CouponUrl=null...
        return "&CouponEnd=" + this.end +
                "&CouponStart=" + this.start +
                "&CouponValue=" + this.value +
                "&CouponInfo=" + this.info +
                "&CouponRemain=" + this.remain +
                "&CouponUrl=" + this.url +
                "&CouponTotal=" + this.total +
                "&CouponHas=" + this.hasCoupon;
    }
}
