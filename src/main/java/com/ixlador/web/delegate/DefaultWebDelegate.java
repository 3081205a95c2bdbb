/*
 * Hosts a configured web page in an X5 WebView inside an Activity. bindView finds the views,
 * styles the toolbar, hooks login reloads, builds the web clients and JS bridge, sets up handlers,
 * and then loads the configured URL unless the page is a tab. loadUrl sends either a POST with a
 * JSON body or a GET with headers, and starts a 30 s timeout. The progress callback at 100% then
 * hides the loading view or shows the error tip. The loadError, timedOut, reloadPending and loaded
 * flags are shared by loadUrl, the timeout task and the client callbacks. Keys registered by name
 * route GlobalCallbackManager messages to callbackHandler, which calls handleMessage in the page.
 */
package com.ixlador.web.delegate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixlador.base.bean.ConfigParams;
import com.ixlador.base.bus.LiveEventBus;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.base.consts.IConst;
import com.ixlador.base.utils.StatusBarUtils;
import com.ixlador.base.utils.DebugUtils;
import com.ixlador.base.utils.DeviceInfoUtils;
import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.web.CallbackKeys;
import com.ixlador.web.IBaseWebViewContainer;
import com.ixlador.web.R;
import com.ixlador.web.WebViewUtils;
import com.ixlador.web.X5WebChromeClientExt;
import com.ixlador.web.callback.GlobalCallbackManager;
import com.ixlador.web.view.OnScrollChangedCallback;
import com.ixlador.web.view.X5WebView;
import com.ixlador.web.webinterface.JsBridge;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.socks.library.KLog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class DefaultWebDelegate implements X5WebChromeClientExt.OpenFileChooserCallBack, BaseWebDelegate, IBaseWebViewContainer {
    public X5WebView webView;
    public WebView spiderWebView;
    public SmartRefreshLayout refreshLayout;
    public CommonWebToolbar toolbar;
    public JsBridge jsBridge;
    public WebViewDataUploader dataUploader;
    /**
     * Set by close() before finishing; callbackHandler drops every message once it is true, so
     * nothing is pushed into a page that is closing.
     */
    public boolean closing;
    public Activity activity;
    public ValueCallback<Uri> fileUploadCallback;
    public ValueCallback<Uri[]> fileUploadCallbacks;
    /**
     * Set by the timeout, received errors, lost network and loads requested before the view is
     * bound, and cleared at the start of each real load. It decides whether 100% progress shows
     * the error tip and whether back presses go to the page's JS.
     */
    public boolean loadError = false;
    /**
     * Set only by timeoutTask and cleared when progress reaches 100.
     */
    public boolean timedOut;
    public NoDataView noDataView;
    public Handler callbackHandler;
    public ConfigParams config;
    /**
     * Created empty in initWebView; onDestroy clears it and sets it to null.
     */
    public Map<String, Observer> observers;
    /**
     * Reused by every GET load and cleared each time, so a header from an earlier load cannot
     * linger.
     */
    public HashMap<String, String> requestHeaders = new HashMap<>();
    /**
     * Created lazily by registerCallback. Duplicate names are kept, and unregisterCallback removes
     * only the first match.
     */
    public ArrayList<String> callbackNames = null;
    public Handler handler;
    public Runnable timeoutTask;
    /**
     * True when a load was requested before webView and jsBridge existed; also set true after a
     * load completes without error.
     */
    public boolean reloadPending;
    /**
     * Set true at the first 100% progress, whatever the outcome; nothing in this class resets it.
     * isPageFinished returns it.
     */
    public boolean loaded; //页面加载成功或失败
    public static final String RELOAD_XML_JS = "javascript:reloadXML()";
    public static final String HANDLE_MESSAGE_JS = "javascript:handleMessage()";
    /**
     * 30 * 1000 = 30000 ms, the delay before timeoutTask marks a load as failed.
     */
    public static final int TIMEOUT_MS = 30 * 1000;

    /**
     * Any Context that is not an Activity is rejected with IllegalArgumentException. config stays
     * null until setConfig, and bindView and the load methods dereference it.
     */
    public DefaultWebDelegate(Context activity) {
        if (!(activity instanceof Activity)) {
            throw new IllegalArgumentException("context must be extend Activity");
        }
        this.activity = (Activity) activity;
    }

    /**
     * Without an Activity: setActivity must come before bindView.
     */
    public DefaultWebDelegate(ConfigParams config) {
        this.config = config;
    }

    public DefaultWebDelegate(Context activity, ConfigParams config) {
        if (!(activity instanceof Activity)) {
            throw new IllegalArgumentException("context must be extend Activity");
        }
        this.activity = (Activity) activity;
        this.config = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * closing is set before finish() so that callback messages still queued during finishing are
     * ignored. With no Activity this does nothing.
     */
    @Override
    public void close() {
        if (activity != null) {
            closing = true;
            activity.finish();
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * An immersive title bar gets a translucent status bar, otherwise a white one. It always
     * returns false.
     */
    @Override
    public boolean applyTitleBarStyle() {
        if (config.isTitleBarImmerse()) {
            StatusBarUtils.setTranslucent(getActivity(), true);
        } else {
            StatusBarUtils.setColor(getActivity(), Color.WHITE);
        }
        return false;
    }


    @Override
    public void onUrlChanged(String url) {

    }

    @Override
    public void onTitleReceived(String title) {

    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> valueCallback,
                                  WebChromeClient.FileChooserParams fileChooserParams) {

    }

    @Override
    public void onOpenFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    public ConfigParams getConfig() {
        return config;
    }

    @Override
    public void setConfig(ConfigParams config) {
        this.config = config;
    }


    @Override
    public void onPageStart() {

    }

    /**
     * webView is set to null after it is destroyed, so a later loadUrl only records a deferred
     * load and the null checks in the callbacks skip it.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            WebViewUtils.destroy(webView);
            webView = null;
        }
        if (observers != null) {
            observers.clear();
            observers = null;
        }
        if (dataUploader != null) {
            dataUploader = null;
        }
        if (jsBridge != null) {
            jsBridge.release();
        }
    }

    @Override
    public void onPageLoadFailed(String error) {

    }

    /**
     * Same as reload(): it reloads the configured URL, not the page's current URL.
     */
    @Override
    public void loadHtmlUrl() {
        loadUrl(config.getHtmlUrl());
    }

    @Override
    public void onNavigate(String url) {

    }

    @Override
    public void onShowToolbar() {

    }

    @Override
    public void onHideToolbar() {

    }

    @Override
    public void setFullScreen(boolean fullScreen) {

    }

    @Override
    public void onJsMessage(String msg) {

    }

    /**
     * The page has no bottom navigation to configure.
     */
    @Override
    public void setActionButtons(String json) {

    }

    @Override
    public void onResume() {
        // Calls the page only when the resume/pause flag is on; setResumePauseCallback sets that
        // flag.
        if (jsBridge != null && config.isCallbackWhenResumeAndPause()) {
            jsBridge.callJs("javascript:onResume()");
        }
    }

    @Override
    public void onPause() {
        if (jsBridge != null && config.isCallbackWhenResumeAndPause()) {
            jsBridge.callJs("javascript:onPause()");
        }
    }

    @Override
    public void reload() {
        loadUrl(config.getHtmlUrl());
    }

    @Override
    public void setResumePauseCallback(boolean needJsCallback) {
        config.setCallbackWhenResumeAndPause(needJsCallback);
    }

    @Override
    public void setTakeOverBackPressed(boolean takeOverBackPressed) {
        config.setTakeOverBackPressed(takeOverBackPressed);
    }

    @Override
    public void setReloadWhenLogin(boolean needReload) {
        config.setReloadWhenLogin(needReload);
    }

    @Override
    public void invokeMallCallback(int spiderType, MallCallback mallCallback) {
        // dataUploader is created in bindView, so before binding this call does nothing.
        if (dataUploader != null) {
            dataUploader.uploadData(spiderType, mallCallback, getActivity());
        }
    }

    @Override
    public void addRightButton(String title, String icon, String textColor, View.OnClickListener onClickListener) {
        if (toolbar != null) {
            toolbar.addRightButton(title, icon, textColor, onClickListener);
        }
    }

    @Override
    public void setTitleStyle(String backButton, String title, String titleColor, String closeButton, boolean isFullScreen) {
        if (toolbar != null) {
            toolbar.setTitleStyle(backButton, title, titleColor, closeButton, isFullScreen);
        }
    }

    @Override
    public void dispatchMessage(String key, String message) {
        // A null or blank key is ignored.
        if (key == null || TextUtils.isEmpty(key.trim())) {
            return;
        }

        Message msg = new Message();
        // CallbackKeys.keyOf turns the name into an int. registerCallback and callbackHandler use
        // the same mapping, so a message reaches a page only if the same key was registered.
        msg.what = CallbackKeys.keyOf(key);
        msg.obj = message;

        GlobalCallbackManager.getInstance().dispatchValue(msg.what, msg);
    }

    /**
     * Requires toolbar to be bound. A hidden toolbar skips all status-bar changes here.
     */
    private void applyToolbarConfig() {
        if (config.isShowToolbar()) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.showTitle(config.isShowTitle());
            toolbar.setTitle(config.getTitle());
            StatusBarUtils.setTranslucent(getActivity(), false);
            if (config.isTitleBarImmerse()) {
                toolbar.openImmerseTransparentPaddingMode();
            } else {
                toolbar.openNormalMode(refreshLayout);
                toolbar.setBackgroundColor(Color.WHITE);
                toolbar.setVisibility(View.VISIBLE);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    private void initHandlersAndObservers() {
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one; bindView is expected on the main thread.
        handler = new Handler();
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                // The task only raises flags. The error tip appears later, when progress reaches
                // 100.
                timedOut = true;
                loadError = true;
            }
        };

        callbackHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // After close(), pending messages are dropped.
                if (closing) {
                    return;
                }
                int what = msg.what;
                // Every registered name whose key equals msg.what gets its own handleMessage call.
                // Registering "pay" twice, for example, gives two calls for each "pay" message.
                if (callbackNames != null && !callbackNames.isEmpty()) {
                    Iterator<String> iterator = callbackNames.iterator();
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (name != null && !TextUtils.isEmpty(name.trim())) {
                            int key = CallbackKeys.keyOf(name);
                            if (what == key) {
                                loadUrlSafely(CallbackKeys.buildJs(HANDLE_MESSAGE_JS, name, msg.obj));
                            }
                        }
                    }
                }
            }
        };

        // JS strings posted on the "callbackJs" event are run in this page. Casting the Activity
        // to LifecycleOwner fails if it does not implement it, and the observer follows that
        // lifecycle.
        LiveEventBus.get()
                .with("callbackJs", String.class)
                .observe((LifecycleOwner) getActivity(), new Observer<String>() {
                    @Override
                    public void onChanged(String js) {
                        WebViewUtils.evaluateJavascript(webView, js, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                KLog.d("onReceiveValue:" + value);
                            }
                        });
                    }
                });
    }

    private void observeLoginEvents() {
        // Read once, at bind time; calling setReloadWhenLogin later registers nothing.
        if (config.isReloadWhenLogin()) {
            LiveEventBus.get().event("login_success")
                    .observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                        @Override
                        public void onChanged(@Nullable Object nothing) {
                            if (webView != null) {
                                // Reloads the WebView's current page, not the configured URL.
                                webView.reload();
                            }
                        }
                    });

            LiveEventBus.get().event("logout_success")
                    .observe((LifecycleOwner) getActivity(), new Observer<Object>() {
                        @Override
                        public void onChanged(@Nullable Object nothing) {
                            if (webView != null) {
                                webView.reload();
                            }
                        }
                    });
        }
    }

    private void showLoadErrorTip() {
        // Swaps the spinner for the error tip and leaves noDataView's visibility as it is.
        noDataView.showErrorTip(true);
        noDataView.showLoading(false);
    }


    private void loadUrl(String htmlUrl) {
        KLog.d(htmlUrl);
        // Before bindView has run, the load is only recorded as pending and failed; nothing is
        // sent.
        if (webView == null || jsBridge == null) {
            reloadPending = true;
            loadError = true;
            return;
        }
        reloadPending = false;
        loadError = false;
        showLoading();
        // Removing first and then re-posting restarts the 30 s window on each load instead of
        // stacking timeouts.
        if (handler != null && timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
            handler.postDelayed(timeoutTask, TIMEOUT_MS);
        }
        // The POST body carries "phead" (when withHead is set) plus every top-level key of the
        // config's post data, merged into one object; a same-named key in the post data replaces
        // "phead".
        if (config.isUsePost()) {
            JSONObject head = new JSONObject();
            try {
                if (config.isWithHead()) {
                    head.put("phead", jsBridge.getPhead());
                }
                if (config.getPostData() != null) {
                    // getPostData must be JSON object text. On a parse error the exception is
                    // caught, head keeps whatever was already put, and the POST still goes out.
                    JSONObject postData = new JSONObject(config.getPostData());
                    Iterator iterator = postData.keys();
                    while (iterator.hasNext()) {
                        String key = (String) iterator.next();
                        head.put(key, postData.get(key));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            WebViewUtils.postUrl(webView, htmlUrl, head);
        } else {
            // Headers are rebuilt on each GET. Referer is always added, and phead only when
            // withHead is set.
            requestHeaders.clear();
            if (config.isWithHead()) {
                requestHeaders.put("phead", jsBridge.getPhead());
            }
            requestHeaders.put("Referer", IConst.REFERER);
            if (requestHeaders.isEmpty()) {
                webView.loadUrl(htmlUrl);
            } else {
                webView.loadUrl(htmlUrl, requestHeaders);
            }
        }
    }

    /**
     * Null or blank URLs are ignored and exceptions are swallowed, so a failing JS call cannot
     * break callbackHandler.
     */
    private void loadUrlSafely(String url) {
        try {
            if (webView != null && url != null && !TextUtils.isEmpty(url.trim())) {
                webView.loadUrl(url);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public boolean handleBackPressed() {
        // The page's JS handles back only when the last load had no error. Otherwise the WebView
        // history is used, and false lets the caller do its default. For example, with takeover
        // on, loadError true and no history, the result is false.
        if (config.isTakeOverBackPressed() && jsBridge != null) {
            if (!loadError) {
                jsBridge.callJs("javascript:onBackPressed()");
                return true;
            }
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Needs activity, webView, refreshLayout and toolbar already set; bindView provides them. It
     * creates jsBridge, which loadUrl requires.
     */
    @Override
    public void initWebView() {

        X5WebChromeClientExt webChromeClient = new X5WebChromeClientExt(this) {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100% a completion after a timeout clears the timed-out flag and, as the
                // timeout also set loadError, shows the error tip.
                if (newProgress >= 100) {
                    if (timedOut) {
                        timedOut = false;
                    }

                    hideLoading();
                    // The outcome is decided only by loadError. Any error flagged during the load,
                    // including the timeout, turns completion into the error tip.
                    if (!loadError) {
                        reloadPending = true;
                    } else {
                        reloadPending = false;
                        loadError = true;
                        showLoadErrorTip();
                    }
                    if (handler != null && timeoutTask != null) {
                        handler.removeCallbacks(timeoutTask);
                    }

                    loaded = true;
                } else {
                    // While loading, each progress tick checks the network, and losing it shows
                    // the error tip at once.
                    if (!DeviceInfoUtils.isNetworkAvailable(activity.getApplicationContext())) {
                        loadError = true;
                        showLoadErrorTip();
                    }
                }
            }

        };
        WebViewClient webViewClient = new WebViewClient() {


            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Only flags the error; the tip appears once progress reaches 100.
                loadError = true;
            }


            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // the default handling cancels the load on certificate errors
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        };
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        jsBridge = new JsBridge(activity, webView, this);
        // The bridge is visible to page JS under the name "Platform".
        webView.addJavascriptInterface(jsBridge, "Platform");
        WebViewUtils.initSettings(activity.getApplicationContext(), webView, DebugUtils.isDebugEnabled());
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.setmSwipeLayout(refreshLayout);


        // Pull-to-refresh starts disabled; setRefreshEnabled turns it on. A pull asks the page to
        // run reloadXML, and finishPullRefresh ends it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (jsBridge != null) {
                    jsBridge.callJs(RELOAD_XML_JS);
                }
            }
        });

        webView.setOnScrollChangedCallback(new OnScrollChangedCallback() {
            @Override
            public void onScrollY(int y) {
                // Toolbar transparency follows scroll only in immersive mode.
                if (config.isTitleBarImmerse()) {
                    toolbar.alphaToolbar(y, getActivity());
                }
            }
        });

        observers = new HashMap<>();
    }


    @Override
    public boolean isPageFinished() {
        return loaded;
    }

    @Override
    public void showLoading() {
        noDataView.showLoading(true);
        noDataView.showErrorTip(false);
        noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishPullRefresh() {
        // The refresh indicator is finished only when swipe is enabled on the WebView.
        if (webView != null && webView.isEnableSwipe()) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void hideLoading() {
        noDataView.showLoading(false);
        noDataView.showErrorTip(false);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public String getTitle() {
        return config.getTitle();
    }

    @Override
    public void bindView(View view, boolean isTabWeb) {
        // The layout must contain all of these view ids, because toolbar and noDataView are used
        // without null checks.
        webView = view.findViewById(R.id.web_view);
        spiderWebView = view.findViewById(R.id.spider_web);
        dataUploader = new WebViewDataUploader(spiderWebView);
        refreshLayout = view.findViewById(R.id.smart_layout);
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {
                if (activity != null) {
                    activity.onBackPressed();
                }

            }
        });

        noDataView = view.findViewById(R.id.no_data_view);
        noDataView.setmListener(new NoDataView.OnRetryListener() {
            @Override
            public void onReload() {
                // Retry reloads the configured URL and restarts loading and the timeout.
                loadUrl(config.getHtmlUrl());
            }
        });

        // The order matters: the toolbar is styled first, observers need the Activity as a
        // LifecycleOwner, and initWebView creates jsBridge, without which loadUrl would only defer
        // the load.
        applyToolbarConfig();
        observeLoginEvents();
        initWebView();
        initHandlersAndObservers();

        // Tab pages start with no load; the caller must call loadHtmlUrl or reload later.
        if (isTabWeb) {
            toolbar.setTabWebStyle();

        } else {
            loadUrl(config.getHtmlUrl());
        }


    }

    @Override
    public void setRefreshEnabled(boolean isEnabled) {
        // Requires bindView first, since refreshLayout is null until then.
        refreshLayout.setEnableRefresh(isEnabled);
    }

    @Override
    public void unregisterCallback(String key) {
        // Only the local name list changes; GlobalCallbackManager is not touched here. A blank
        // key, or a call before bindView, does nothing.
        if (key != null && !TextUtils.isEmpty(key.trim())) {
            if (callbackHandler != null) {
                if (callbackNames != null) {
                    callbackNames.remove(key);
                }
            }
        }
    }

    @Override
    public void registerCallback(String key) {
        // Before bindView creates callbackHandler, registration is silently ignored. Each call
        // adds the name again and registers callbackHandler under its int key.
        if (key != null && !TextUtils.isEmpty(key.trim())) {
            if (callbackHandler != null) {
                if (callbackNames == null) {
                    callbackNames = new ArrayList<String>();
                }

                callbackNames.add(key);
                GlobalCallbackManager.getInstance().addCallback(CallbackKeys.keyOf(key), callbackHandler);
            }
        }
    }

}
