/*
 * Plain data holder for one banner: its Action, numeric id and type, title, sub-description, image
 * URL, badge flag and hint text. The fields are public and also have getters and setters, so both
 * routes read and write the same state.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.bean.Action;

/**
 * Describe : bean
 **/

public class BannerBean {
    public Action action;
    public int bannerId;
    public int bannerType;
    public String subDes;
    public boolean showBadge;
    public String imgUrl;
    public String title;
    public String hintContent;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getHintContent() {
        return hintContent;
    }

    public void setHintContent(String hintContent) {
        this.hintContent = hintContent;
    }

    /**
     * getId and setId are a second name for bannerId. For example, setId(7) makes getBannerId()
     * return 7 as well.
     */
    public int getId() {
        return bannerId;
    }

    public void setId(int id) {
        this.bannerId = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    public String getSubDes() {
        return subDes;
    }

    public void setSubDes(String subDes) {
        this.subDes = subDes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
