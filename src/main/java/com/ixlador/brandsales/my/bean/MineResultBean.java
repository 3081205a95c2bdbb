/*
 * Holds the two lists of a mine-tab result, scroll banners and MineBean entries, with plain
 * accessors; either list stays null until it is set.
 */
package com.ixlador.brandsales.my.bean;

import com.ixlador.bussiness.bean.ScrollBannerBean;

import java.util.List;

public class MineResultBean {
    public List<ScrollBannerBean> bannerBean;
    public List<MineBean> mineBean;

    public List<ScrollBannerBean> getBannerBean() {
        return bannerBean;
    }

    public void setBannerBean(List<ScrollBannerBean> bannerBean) {
        this.bannerBean = bannerBean;
    }

    public List<MineBean> getMineBean() {
        return mineBean;
    }

    public void setMineBean(List<MineBean> mineBean) {
        this.mineBean = mineBean;
    }
}
