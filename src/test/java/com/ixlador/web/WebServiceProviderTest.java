package com.ixlador.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixlador.base.bean.BaseSpiderWebDelegate;
import com.ixlador.base.bean.SpiderWebBean;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.callback.SpiderCallback;
import com.ixlador.base.provider.IWebService;
import com.ixlador.brandsales.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class WebServiceProviderTest {

    private final List<String> results = new ArrayList<>();

    private static IWebService webService() {
        return (IWebService) ARouter.getInstance().build("/web/provider/WebService").navigation();
    }

    /** A web view whose pages load (the client's callbacks run). */
    private static WebView webView(Activity activity) {
        WebView webView = new WebView(activity);
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        return webView;
    }

    /** The spidered page has loaded; its script answers the page's HTML. */
    private static void pageLoaded(WebView webView, String html) {
        ShadowWebView page = shadowOf(webView);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("document.documentElement.outerHTML", page.getLastEvaluatedJavascript());
        page.getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + html + "\"");
    }

    @Test
    public void reportSpiderResultsUploadsEachPageToTheServer() throws Exception {
        ApiServer server = TestSupport.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView cartPage = webView(activity);

        webService().reportSpiderResults(activity, new MallCallback() {
            @Override
            public void onSuccess() {
                results.add("uploaded");
            }

            @Override
            public void onFailure(int code, String msg) {
                results.add(code + " " + msg);
            }
        }, Collections.singletonList(new SpiderWebBean(BaseSpiderWebDelegate.SPIDER_CART, cartPage)));
        assertEquals("https://h5.m.taobao.com/mlapp/cart.html", shadowOf(cartPage).getLastLoadedUrl());
        pageLoaded(cartPage, "<html>cart</html>");

        TestSupport.waitUntil("the cart upload", () -> !results.isEmpty());
        assertEquals("uploaded", results.get(0));
        JsonObject upload = server.data.getAsJsonObject("web").getAsJsonArray("cart").get(0).getAsJsonObject();
        assertEquals("<html>cart</html>", upload.get("html").getAsString());
    }

    @Test
    public void startSpiderAnswersTheItemsDetailOrFailsForAnUnknownItem() throws Exception {
        TestSupport.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpiderCallback callback = new SpiderCallback() {
            @Override
            public void onSuccess(String data) {
                results.add(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                results.add(errorCode + " " + msg);
            }
        };
        for (String itemId : new String[]{"600100200300", "1"}) {
            WebView itemPage = webView(activity);
            Map<String, Object> map = new HashMap<>();
            map.put("itemUrl", "https://item.taobao.com/item.htm?id=" + itemId);
            map.put("itemId", itemId);
            map.put("platform", 1);
            webService().startSpider(BaseSpiderWebDelegate.SPIDER_ITEM, map, activity, itemPage, callback);
            assertEquals("https://item.taobao.com/item.htm?id=" + itemId, shadowOf(itemPage).getLastLoadedUrl());
            pageLoaded(itemPage, "<html>item</html>");
            int answers = results.size() + 1;
            TestSupport.waitUntil("the answer for " + itemId, () -> results.size() == answers);
        }

        assertTrue(results.get(0), results.get(0).contains("\"shopName\":\"Sample Shop\""));
        assertEquals("2 no such item", results.get(1));
    }
}
