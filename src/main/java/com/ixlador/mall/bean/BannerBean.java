/*
 * Holds one banner entry: a media URL, a thumbnail URL and a mediaType that is compared against
 * IMAGE or VIDEO.
 */
package com.ixlador.mall.bean;

public class BannerBean {
    public static final int IMAGE = 0;// 图片类型
    public static final int VIDEO = 1;//视屏
    public String thumbUrl;         // 缩略图
    public String url;             // 网络链接
    /**
     * Defaults to 0, which equals IMAGE, so a banner whose type is never set counts as an image.
     */
    public int mediaType;          // 媒体类型 图片 视屏

    public int getMediaType() {
        return mediaType;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
