/*
 * Abstract base whose subclasses implement beginSpider, which takes one of the six SPIDER_
 * constants as showType plus a callback, an Activity and a WebView.
 */
package com.ixlador.base.bean;

import android.app.Activity;
import android.webkit.WebView;

import com.ixlador.base.callback.MallCallback;

public abstract class BaseSpiderWebDelegate {
    public static final int SPIDER_CART = 0;
    public static final int SPIDER_COLLECTION = 1;
    public static final int SPIDER_ORDER = 2;
    public static final int SPIDER_BROWSE = 3;
    public static final int SPIDER_ITEM = 4;
    public static final int SPIDER_ALL = 5;

    public abstract void beginSpider(int showType, MallCallback callback, Activity activity, WebView webView);
}
