package com.ixlador.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixlador.base.consts.IConst;
import com.ixlador.base.net.HttpUtils;
import com.ixlador.base.utils.WebNavigator;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.TestSupport;
import com.ixlador.web.delegate.DefaultWebDelegate;
import com.ixlador.web.view.X5WebView;
import com.ixlador.web.webinterface.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    /** The page as WebNavigator opens it, from its route. */
    static CommonWebViewActivity openPage() throws Exception {
        HttpUtils.INSTANCE.setSWebServerUrl(TestSupport.server().url());
        WebNavigator.openCustomerService();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    /** X5's web view runs on the system WebView when the X5 core is absent. */
    static ShadowWebView systemWebView(CommonWebViewActivity page) {
        X5WebView x5 = page.findViewById(R.id.web_view);
        return shadowOf((WebView) x5.getView());
    }

    @Test
    public void pageLoadsItsUrlAndServesTheBridge() throws Exception {
        CommonWebViewActivity page = openPage();
        ShadowWebView webView = systemWebView(page);
        assertEquals(IConst.WEB_BASE_URL + "customer_service", webView.getLastLoadedUrl());
        assertEquals("联系客服", ((TextView) page.findViewById(com.ixlador.base.R.id.common_toolbar_title)).getText().toString());

        JsBridge bridge = (JsBridge) webView.getJavascriptInterface("Platform");

        // a message channel: the page registers it, a message sent on it comes back to handleMessage()
        bridge.registerMessage("cart");
        bridge.sendMessage("cart", "changed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:handleMessage(\"cart\",\"changed\")", webView.getLastLoadedUrl());

        // a launch URL opens its route with the page's JSON as the "action" extra
        String launch = "{\"launch\":\"/web/CommonWebViewActivity\",\"launchParams\":{\"htmlUrl\":\"https://m.example/a\"}}";
        bridge.launch(launch);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(launch, opened.getStringExtra("action"));

        // a loading dialog the page dismisses right after showing it goes away
        bridge.showLoading("onLoad");
        bridge.dismissLoading("onLoad");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("onLoad"));

        // copied text lands on the clipboard
        bridge.copyClipboardText("CODE42");
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("CODE42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // an answer through the page's callback
        bridge.getPheadJsonString("onHead");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(webView.getLastEvaluatedJavascript(), webView.getLastEvaluatedJavascript().startsWith("javascript:onHead(\"{"));
    }

    @Test
    public void loadingErrorRetryAndTheBackKeyTakenOverByThePage() throws Exception {
        CommonWebViewActivity page = openPage();
        ShadowWebView webView = systemWebView(page);
        WebView view = (WebView) ((X5WebView) page.findViewById(R.id.web_view)).getView();
        NoDataView noDataView = page.findViewById(R.id.no_data_view);
        assertEquals(View.VISIBLE, noDataView.progressBar.getVisibility());
        webView.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, noDataView.getVisibility());

        // offline while loading: the error tip; retry loads the page again
        ConnectivityManager connectivity = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        webView.getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, noDataView.errorLayout.getVisibility());
        noDataView.retryButton.performClick();
        assertEquals(View.VISIBLE, noDataView.progressBar.getVisibility());
        assertEquals(IConst.WEB_BASE_URL + "customer_service", webView.getLastLoadedUrl());

        // the page takes the back key over: it goes to the page's onBackPressed()
        JsBridge bridge = (JsBridge) webView.getJavascriptInterface("Platform");
        bridge.interceptBackPress(true);
        shadowOf(Looper.getMainLooper()).idle();
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onBackPressed()", webView.getLastEvaluatedJavascript());
        assertFalse(page.isFinishing());

        // a load that outlasts the timeout ends on the error tip when it completes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DefaultWebDelegate.TIMEOUT_MS));
        webView.getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, noDataView.progressBar.getVisibility());
        assertEquals(View.VISIBLE, noDataView.errorLayout.getVisibility());
    }

    /** Keeps the body of the last POST load. */
    @Implements(WebView.class)
    public static class ShadowPostingWebView extends ShadowWebView {
        String postedBody;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedBody = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @Test
    @Config(shadows = ShadowPostingWebView.class)
    public void aPostPageSendsItsPostData() throws Exception {
        JsBridge bridge = (JsBridge) systemWebView(openPage()).getJavascriptInterface("Platform");
        bridge.launch("{\"launch\":\"/web/CommonWebViewActivity\",\"launchParams\":{\"htmlUrl\":\"https://m.example/form\","
                + "\"userPost\":true,\"postData\":{\"page\":\"1\"}}}");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, opened).setup().get();
        X5WebView x5 = page.findViewById(R.id.web_view);
        ShadowPostingWebView webView = Shadow.extract(x5.getView());
        assertEquals("{\"page\":\"1\"}", webView.postedBody);
    }
}
