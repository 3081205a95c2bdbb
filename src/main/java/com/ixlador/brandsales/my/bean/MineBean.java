/*
 * Plain data holder for one entry of the mine tab: title, hint text, icon address, two
 * login-requirement flags, an Action and a red-dot flag, each kept in a public field with a
 * matching getter and setter.
 */
package com.ixlador.brandsales.my.bean;

import com.ixlador.base.bean.Action;

/**
 * 我的tab item 数据
 */
public class MineBean {
    /**
     * Fields are public, so callers may read or write them directly as well as through the
     * accessors, which add no checks or defaults.
     */
    public String title;
    public String hintTitle;
    public String iconUrl;
    public boolean mustLogin;
    public boolean mustTkLogin;
    public Action action;
    public boolean showRed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHintTitle() {
        return hintTitle;
    }

    public void setHintTitle(String hintTitle) {
        this.hintTitle = hintTitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isMustLogin() {
        return mustLogin;
    }

    public void setMustLogin(boolean mustLogin) {
        this.mustLogin = mustLogin;
    }

    public boolean isMustTkLogin() {
        return mustTkLogin;
    }

    public void setMustTkLogin(boolean mustTkLogin) {
        this.mustTkLogin = mustTkLogin;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }
}
