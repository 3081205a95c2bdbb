/*
 * Describes one red packet tied to an order: the order number and time, the product's title and
 * picture, and the packet's amount, description and status code.
 */
package com.ixlador.base.bean;

public class UserRedpackInfo {
    public String order_num;
    /**
     * order_time_str is a separate text form of the order time; setting either field leaves the
     * other unchanged.
     */
    public int order_time_stamp;
    public String order_time_str;
    public String picture_url;
    public String product_title;
    /**
     * Kept as an int here, while RedPacketDialogBean uses a float.
     */
    public int redpacket_balance;
    public String redpacket_desc;
    /**
     * A bare int code whose values are not defined here; an unset field reads as 0.
     */
    public int redpacket_status;

    public String getOrder_num() {
        return order_num;
    }

    public int getOrder_time_stamp() {
        return order_time_stamp;
    }

    public String getOrder_time_str() {
        return order_time_str;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public String getProduct_title() {
        return product_title;
    }

    public int getRedpacket_balance() {
        return redpacket_balance;
    }

    public String getRedpacket_desc() {
        return redpacket_desc;
    }

    public int getRedpacket_status() {
        return redpacket_status;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setOrder_time_stamp(int order_time_stamp) {
        this.order_time_stamp = order_time_stamp;
    }

    public void setOrder_time_str(String order_time_str) {
        this.order_time_str = order_time_str;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public void setRedpacket_balance(int redpacket_balance) {
        this.redpacket_balance = redpacket_balance;
    }

    public void setRedpacket_desc(String redpacket_desc) {
        this.redpacket_desc = redpacket_desc;
    }

    public void setRedpacket_status(int redpacket_status) {
        this.redpacket_status = redpacket_status;
    }
}
