/*
 * Holds the display and loading options for a web page screen, either read from a JSON string by
 * parseParams or set one field at a time through the setters. The fields are public, so callers
 * may read them directly or through the getters. Nothing here ties one option to another, so
 * usePost and postData, for example, are stored and changed independently.
 */
package com.ixlador.base.bean;

import android.text.TextUtils;

import com.ixlador.base.utils.GsonUtils;
import com.google.gson.annotations.SerializedName;

public class ConfigParams {
    public boolean showToolbar = true;
    public boolean withHead = true;
    public String htmlUrl;
    public boolean callbackWhenResumeAndPause;
    public boolean usePost;
    public String postData = null;
    public boolean showTitle = true;
    public String title;
    public String injectJS;
    public boolean reloadWhenLogin;
    public boolean takeOverBackPressed;

    /*
     * 用于标记该webview是否需要使用全面屏的浸泡式样式
     */
    @SerializedName("titleBarImmerse")
    public boolean isTitleBarImmerse  = false;

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getInjectJS() {
        return injectJS;
    }

    public String getPostData() {
        return postData;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCallbackWhenResumeAndPause() {
        return callbackWhenResumeAndPause;
    }

    public boolean isReloadWhenLogin() {
        return reloadWhenLogin;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowToolbar() {
        return showToolbar;
    }

    public boolean isTakeOverBackPressed() {
        return takeOverBackPressed;
    }

    /**
     * Reads the isTitleBarImmerse field, which Gson maps to and from the JSON key titleBarImmerse
     * because of its SerializedName annotation, not to the field's own name.
     */
    public boolean isTitleBarImmerse(){
        return isTitleBarImmerse;
    }

    public boolean isUsePost() {
        return usePost;
    }

    public boolean isWithHead() {
        return withHead;
    }

    /**
     * Builds a separate object and leaves the receiver untouched, so any instance can act as the
     * parser. For null or empty input the result is a fresh instance with the defaults: toolbar,
     * head and title shown, every other flag false and every string null. Otherwise the result is
     * whatever GsonUtils.fromJson2 returns for the text.
     */
    public ConfigParams parseParams(String params) {
        ConfigParams configParams = new ConfigParams();
        if (params != null && !TextUtils.isEmpty(params)) {
            configParams = GsonUtils.fromJson2(params, ConfigParams.class);
        }
        return configParams;
    }

    public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
        this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setInjectJS(String injectJS) {
        this.injectJS = injectJS;
    }

    public void setPostData(String postData) {
        this.postData = postData;
    }

    public void setReloadWhenLogin(boolean reloadWhenLogin) {
        this.reloadWhenLogin = reloadWhenLogin;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
    }

    public void setTakeOverBackPressed(boolean takeOverBackPressed) {
        this.takeOverBackPressed = takeOverBackPressed;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleBarImmerse(boolean isTitleBarImmerse){
        this.isTitleBarImmerse = isTitleBarImmerse;
    }

    public void setUsePost(boolean usePost) {
        this.usePost = usePost;
    }

    public void setWithHead(boolean withHead) {
        this.withHead = withHead;
    }
}
