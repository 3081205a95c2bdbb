/*
 * Declares an ARouter provider for mall web features: setting up or binding a WebView, login and
 * logout, opening URLs, preloading, and login checks. Most calls take an int selecting the mall
 * plus the calling Activity. Asynchronous results come back through a MallCallback.
 */
package com.ixlador.base.provider;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixlador.base.callback.IGetTaobaoInfoListener;
import com.ixlador.base.callback.MallCallback;

public interface IMallService extends IProvider {

    void initMallWebView(int taobaoMall, Activity activity, WebView mallWebView, WebChromeClient mallWebChromeClient, final WebViewClient webViewClient, String title, MallCallback mallCallback);

    void bindMallWebView(int taobaoMall, Activity activity, WebView mallWebView, MallCallback mallCallback);

    void logout(int taobaoMall, Activity activity, MallCallback mallCallback);

    void login(int taobaoMall, Activity activity, MallCallback mallCallback, boolean flag);

    void openUrl(int taobaoMall, String url, Activity activity, MallCallback mallCallback);

    void openUrlOrDetail(int taobaoMall, String url, Activity activity, boolean flag, MallCallback mallCallback);

    void preloadMall(Activity activity);

    void setTaobaoInfoListener(IGetTaobaoInfoListener infoListener);

    boolean isLoggedIn(int taobaoMall);

    /**
     * Overload of the four-argument login above that takes no boolean flag.
     */
    void login(int taobaoMall, Activity activity, MallCallback mallCallback);

    boolean isLogin();

}
