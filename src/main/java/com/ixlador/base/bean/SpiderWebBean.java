/*
 * Pairs an int type code with a WebView reference so both can be passed around as one object; the
 * view is held by reference, not copied.
 */
package com.ixlador.base.bean;

import android.webkit.WebView;

public class SpiderWebBean {
    public int type;
    public WebView web;

    public SpiderWebBean(int type, WebView view) {
        this.type = type;
        this.web = view;
    }

    public int getType() {
        return type;
    }

    public WebView getWeb() {
        return web;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeb(WebView web) {
        this.web = web;
    }
}
