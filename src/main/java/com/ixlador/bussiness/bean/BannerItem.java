/*
 * One small banner entry for the banner_item_layout layout, bound as its item variable. It carries
 * a title, sub-description, image URL, hint text with a flag for showing it, an Action, banner id
 * and type, and a click listener.
 */
package com.ixlador.bussiness.bean;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.bean.Action;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.listener.BannerItemClickListener;

/**
 * Describe : 小banner模块bean
 **/

public class BannerItem implements MultiTypeAsyncAdapter.IItem {

    /**
     * The fields are public and also exposed through accessors, so writes through either route
     * change the same values.
     */
    public String title;
    public String subDes;
    public Action action;
    public String hintText;
    /**
     * showHint is stored on its own. Nothing here ties the flag to whether hintText is empty or
     * null.
     */
    public boolean showHint;
    public String imgUrl;
    public int bannerId;
    public int bannerType;
    /**
     * Each item holds its own reference to the listener, so the listener lives as long as any item
     * list that carries it.
     */
    public BannerItemClickListener listener;

    public Action getAction() {
        return action;
    }

    public int getBannerId() {
        return bannerId;
    }

    public int getBannerType() {
        return bannerType;
    }

    public String getHintText() {
        return hintText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public BannerItemClickListener getListener() {
        return listener;
    }

    public String getSubDes() {
        return subDes;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowHint() {
        return showHint;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setListener(BannerItemClickListener listener) {
        this.listener = listener;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public void setSubDes(String subDes) {
        this.subDes = subDes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }

    @Override
    public int getType() {
        return R.layout.banner_item_layout;
    }
}
