/*
 * Exposes the IWebService operations under an ARouter route, handing each request to a new
 * WebViewDataUploader built on the given web view. Page loads and result reports use uploadData
 * with a MallCallback, spider starts use uploadWithSpiderCallback with the caller's map, and no
 * state is kept between calls.
 */
package com.ixlador.web.server;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.bean.SpiderWebBean;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.callback.SpiderCallback;
import com.ixlador.base.provider.IWebService;
import com.ixlador.web.delegate.WebViewDataUploader;

import java.util.List;
import java.util.Map;

@Route(path = "/web/provider/WebService")
public class WebServiceProvider implements IWebService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void loadWebPage(int position, Activity activity, WebView webView, MallCallback mallCallback) {
        new WebViewDataUploader(webView).uploadData(position, mallCallback, activity);
    }

    @Override
    public void startSpider(int position, Map<String, Object> mMap, Activity activity, WebView webView, SpiderCallback masterCallback) {
        new WebViewDataUploader(webView).uploadWithSpiderCallback(position, mMap, masterCallback, activity);
    }

    @Override
    public void reportSpiderResults(Activity activity, MallCallback mallCallback, List<SpiderWebBean> list) {
        // Each bean gets its own uploader on its own web view, with its type passed where
        // loadWebPage passes a position; an empty list does nothing.
        for (int i = 0; i < list.size(); i++) {
            SpiderWebBean spiderBean = list.get(i);
            new WebViewDataUploader(spiderBean.getWeb()).uploadData(spiderBean.getType(), mallCallback, activity);
        }
    }
}
