/*
 * Declares an ARouter provider for WebView work: loading a page chosen by an int, running a spider
 * driven by a map of rules, and reporting the collected SpiderWebBean results. Results arrive
 * through a SpiderCallback or a MallCallback.
 */
package com.ixlador.base.provider;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ixlador.base.bean.SpiderWebBean;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.callback.SpiderCallback;

import java.util.List;
import java.util.Map;

public interface IWebService extends IProvider {

    void loadWebPage(int page, Activity mActivity, WebView webView, MallCallback mallCallback);

    void startSpider(int taobaoLogin, Map<String, Object> spiderTaobaoRules, Activity activity, WebView mWebView, SpiderCallback spiderCallback);

    void reportSpiderResults(Activity activity, MallCallback callback, List<SpiderWebBean> results);

}
