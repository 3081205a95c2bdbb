package com.ixlador.mall.bean;

/**
 * 详情页跑马灯的一条消息
 */
public class LanternBean {

    public String content;

    public String getContent() {
        return content;
    }
}
