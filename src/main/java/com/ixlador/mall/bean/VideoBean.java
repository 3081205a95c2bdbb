package com.ixlador.mall.bean;

/**
 * 详情页视频
 */
public class VideoBean {

    public String url;
    public String videoThumbnailURL;

    public String getUrl() {
        return url;
    }

    public String getVideoThumbnailURL() {
        return videoThumbnailURL;
    }
}
