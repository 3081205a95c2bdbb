package com.ixlador.mall.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlador.base.net.CustomBody;
import com.ixlador.base.net.NetWorkManager;
import com.ixlador.base.net.transformer.ResponseTransformer;
import com.ixlador.mall.R;
import com.ixlador.mall.data.MallService;
import com.google.gson.JsonObject;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

@Route(path = "/mall/SpiderWebActivity")
public class SpiderWebActivity extends AppCompatActivity {
    public WebView webView;
    public WebViewClient webViewClient;
    public WebChromeClient webChromeClient;

    private void initWebView() {
        webView = findViewById(R.id.wv);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new SpiderWebActivity.HtmlJsInterface(), "HTMLOUT");
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webView.loadUrl("javascript:HTMLOUT.processHTML(document.getElementsByTagName('body')[0].innerHTML);");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                KLog.d(url);
                return false;
            }
        };

        webChromeClient = new WebChromeClient() {

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.cancel();
                return super.onJsAlert(view, url, message, result);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    static public WebView getWebView(SpiderWebActivity spiderWebActivity) {
        return spiderWebActivity.webView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spider_web);
        initWebView();

    }

    public final class HtmlJsInterface {

        @JavascriptInterface
        public void processHTML(String html) {
            KLog.d(html);
            System.out.println("====>html=" + html);
            NetWorkManager.getInstance().getRetrofit().create(MallService.class)
                    .postCart(CustomBody.getData(new JsonObject()))
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                    compose(ResponseTransformer.handleResult()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    KLog.d("上传成功");
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            });
        }

        @JavascriptInterface
        public void showDescription(String str) {
            System.out.println("====>html=" + str);
        }
    }
}
