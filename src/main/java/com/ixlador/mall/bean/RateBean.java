package com.ixlador.mall.bean;

/**
 * 详情页评价
 */
public class RateBean {

    public String content;
    public String headPic;
    public String userName;

    public String getContent() {
        return content;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getUserName() {
        return userName;
    }
}
