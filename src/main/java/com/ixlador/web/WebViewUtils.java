package com.ixlador.web;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.ixlador.web.view.X5WebView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Settings, script calls, POST loads and teardown of the app's X5 web views.
 */
public class WebViewUtils {

    /**
     * Pages run JavaScript and keep their local storage; debug builds let desktop tools inspect
     * them.
     */
    public static void initSettings(Context context, X5WebView webView, boolean debug) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(context.getDir("webview_database", Context.MODE_PRIVATE).getPath());
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        WebView.setWebContentsDebuggingEnabled(debug);
    }

    /**
     * Runs the script in the page; nothing happens without a web view (released) or a script.
     */
    public static void evaluateJavascript(WebView webView, String script, ValueCallback<String> callback) {
        if (webView == null || TextUtils.isEmpty(script)) {
            return;
        }
        webView.evaluateJavascript(script, callback);
    }

    /**
     * Loads the URL by POST with the JSON object as its body.
     */
    public static void postUrl(X5WebView webView, String url, JSONObject body) {
        webView.postUrl(url, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void destroy(X5WebView webView) {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
