/*
 * Holds one banner's data: id and type numbers, a name, content, an image URL, an activity time
 * window kept as raw strings, and an Action from the base beans. Each getter returns the stored
 * value and each setter replaces it, with no parsing or validation.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.bean.Action;

public class ScrollBannerBean {

    /**
     * The start and end times stay as text; nothing here parses them or checks that the start
     * comes before the end.
     */
    public String activityEndTime;
    public String activityStartTime;
    public int bannerId;
    public int bannerType;
    public String content;
    public String imageUrl;
    public String name;
    public Action action;

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
