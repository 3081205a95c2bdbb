package com.ixlador.bussiness.bean;

import java.util.List;

/**
 * Describe : 专题页数据
 **/
public class TopicResultBean {

    public List<BannerBean> bannerData;
    public ZeroLayoutItem zeroBean;
    public List<ScrollBannerBean> imageBannerData;
    public String topicImg;
    public String topicName;
    public List<NewProductBean> productData;

    public List<BannerBean> getBannerData() {
        return bannerData;
    }

    public ZeroLayoutItem getZeroBean() {
        return zeroBean;
    }

    public List<ScrollBannerBean> getImageBannerData() {
        return imageBannerData;
    }

    public String getTopicImg() {
        return topicImg;
    }

    public String getTopicName() {
        return topicName;
    }

    public List<NewProductBean> getProductData() {
        return productData;
    }
}
