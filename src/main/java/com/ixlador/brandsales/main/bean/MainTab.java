package com.ixlador.brandsales.main.bean;

import com.ixlador.base.bean.Action;

/**
 * One bottom tab of the main screen: its name, its icons (normal and selected), its order and the
 * action whose launch link names the page it shows.
 */
public class MainTab {
    public String title;
    public String content;
    public String name;
    public int openType;
    public int orderNum;
    public String imgUrl;
    public String afterClickImgUrl;
    public Action action;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAfterClickImgUrl() {
        return afterClickImgUrl;
    }

    public void setAfterClickImgUrl(String afterClickImgUrl) {
        this.afterClickImgUrl = afterClickImgUrl;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
