package com.ixlador.web;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * X5's chrome client that hands the page's file choosers (an input of type file) to its host.
 */
public class X5WebChromeClientExt extends WebChromeClient {

    public interface OpenFileChooserCallBack {
        void onShowFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams);

        void onOpenFileChooser(ValueCallback<Uri> uploadMsg, String acceptType);
    }

    private final OpenFileChooserCallBack callBack;

    public X5WebChromeClientExt(OpenFileChooserCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        callBack.onOpenFileChooser(uploadMsg, acceptType);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        callBack.onShowFileChooser(valueCallback, fileChooserParams);
        return true;
    }
}
