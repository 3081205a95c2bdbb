/*
 * Pairs a list of image strings with a VideoBean for one pager header. Both stay null until their
 * setters run.
 */
package com.ixlador.mall.bean;

import java.util.List;

/**
 * 详情头部viewPager内部实体类
 */
public class HeadViewPagerBean {
    public List<String> imgData;
    public VideoBean videoBean;

    public List<String> getImgData() {
        return imgData;
    }

    public VideoBean getVideoBean() {
        return videoBean;
    }

    public void setImgData(List<String> imgData) {
        this.imgData = imgData;
    }

    public void setVideoBean(VideoBean videoBean) {
        this.videoBean = videoBean;
    }
}
