package com.ixlador.mall.bean;

/**
 * 抢购时间段
 */
public class VerbTimesBean {

    public int id;
    public String time;
    /**
     * 1 为当前进行中的时间段
     */
    public int status;
    public String statusText;

    public int getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }
}
