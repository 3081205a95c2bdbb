package com.ixlador.web;

import android.app.Activity;
import android.view.View;

import com.ixlador.base.callback.MallCallback;

/**
 * What a web page's host offers the page's JsBridge.
 */
public interface IBaseWebViewContainer {

    Activity getActivity();

    void close();

    void reload();

    void hideLoading();

    void addRightButton(String title, String icon, String textColor, View.OnClickListener onClickListener);

    void setTitleStyle(String backButton, String title, String titleColor, String closeButton, boolean isFullScreen);

    void setActionButtons(String json);

    void setResumePauseCallback(boolean needJsCallback);

    void setRefreshEnabled(boolean isEnabled);

    void setTakeOverBackPressed(boolean takeOverBackPressed);

    void registerCallback(String key);

    void unregisterCallback(String key);

    void dispatchMessage(String key, String message);

    void invokeMallCallback(int spiderType, MallCallback mallCallback);
}
