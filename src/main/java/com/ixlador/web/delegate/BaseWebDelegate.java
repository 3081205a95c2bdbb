package com.ixlador.web.delegate;

import android.content.Intent;
import android.view.View;

import com.ixlador.base.bean.ConfigParams;

/**
 * The web page's controller as its host drives it: binding the views, loading, lifecycle and
 * the back key.
 */
public interface BaseWebDelegate {

    void setConfig(ConfigParams config);

    void bindView(View view, boolean isTabWeb);

    void initWebView();

    void loadHtmlUrl();

    String getTitle();

    boolean applyTitleBarStyle();

    String getStatusBarColor();

    void setFullScreen(boolean fullScreen);

    void setReloadWhenLogin(boolean needReload);

    void onPageStart();

    void onUrlChanged(String url);

    void onTitleReceived(String title);

    void onNavigate(String url);

    void onPageLoadFailed(String error);

    boolean isPageFinished();

    void onJsMessage(String msg);

    void onShowToolbar();

    void onHideToolbar();

    void showLoading();

    void finishPullRefresh();

    boolean handleBackPressed();

    void onResume();

    void onPause();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();
}
