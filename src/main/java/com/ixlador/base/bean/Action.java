/*
 * Gson data holder for a launch request: a launch string, an optional secondLaunch, two login
 * flags and a nested LaunchParamsBean with page options. Fields are public and also exposed
 * through plain getters and setters that do no checks, so Gson fills them by field name and
 * callers may use either route. Keys missing from the JSON leave the Java defaults: null for
 * strings and objects, false for booleans, 0 for ints.
 */
package com.ixlador.base.bean;

import com.google.gson.annotations.SerializedName;

public class Action {

    /**
     * Null when the JSON has no launchParams object, so callers must check it before reading its
     * options.
     */
    public LaunchParamsBean launchParams;
    public String launch;
    public boolean mustLogin;
    public boolean mustTkLogin;
    public String secondLaunch;

    /**
     * Getters return field values as stored, including null for unset strings.
     */
    public String getLaunch() {
        return launch;
    }

    public LaunchParamsBean getLaunchParams() {
        return launchParams;
    }

    public String getSecondLaunch() {
        return secondLaunch;
    }

    public boolean isMustLogin() {
        return mustLogin;
    }

    public boolean isMustTkLogin() {
        return mustTkLogin;
    }

    public void setLaunch(String launch) {
        this.launch = launch;
    }

    public void setLaunchParams(LaunchParamsBean launchParams) {
        this.launchParams = launchParams;
    }

    public void setMustLogin(boolean mustLogin) {
        this.mustLogin = mustLogin;
    }

    public void setMustTkLogin(boolean mustTkLogin) {
        this.mustTkLogin = mustTkLogin;
    }

    public void setSecondLaunch(String secondLaunch) {
        this.secondLaunch = secondLaunch;
    }

    /**
     * Static nested so Gson can build it with its own no-argument constructor, without an outer
     * Action.
     */
    public static class LaunchParamsBean {
        public String title;
        public String titleUrl;
        public boolean withHead;
        public boolean clearTop;
        /**
         * Typed Object, so Gson fills this and data with generic values: a JSON object becomes a
         * map, an array a list, and a number a Double, so 3 reads back as 3.0.
         */
        public Object postData;
        public Object data;
        /**
         * Defaults to 0 when absent, and Gson fails the parse on a non-numeric value here.
         */
        public int showMsgType;
        public String htmlUrl;
        public String tab;
        public boolean canBlockNetworkImg;
        public boolean injectCss;
        public boolean callbackWhenResumeAndPause;
        public boolean reloadWhenLogin;
        public String injectJsContent;
        /**
         * Held as a raw string, unlike launchParams. A JSON object under this key would make Gson
         * fail, so nested params must arrive as an encoded string.
         */
        public String backLaunchParams;
        public boolean userPost;
        /**
         * Maps the JSON key titleBarImmerse to this field; without the annotation Gson would
         * expect the key isTitleBarImmerse.
         */
        @SerializedName("titleBarImmerse")
        public boolean isTitleBarImmerse;
        public boolean takeOverBackPressed;
        public boolean showTitle;
        public boolean showToolbar;

        public String getBackLaunchParams() {
            return backLaunchParams;
        }

        public Object getData() {
            return data;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        /**
         * Returned as stored text; nothing here escapes or checks it.
         */
        public String getInjectJsContent() {
            return injectJsContent;
        }

        public Object getPostData() {
            return postData;
        }

        public int getShowMsgType() {
            return showMsgType;
        }

        public String getTab() {
            return tab;
        }

        public String getTitle() {
            return title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public boolean isCallbackWhenResumeAndPause() {
            return callbackWhenResumeAndPause;
        }

        public boolean isCanBlockNetworkImg() {
            return canBlockNetworkImg;
        }

        public boolean isClearTop() {
            return clearTop;
        }

        public boolean isInjectCss() {
            return injectCss;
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
         * The getter follows the key name rather than the field name.
         */
        public boolean isTitleBarImmerse() {
            return isTitleBarImmerse;
        }

        public boolean isUserPost() {
            return userPost;
        }

        public boolean isWithHead() {
            return withHead;
        }

        /**
         * Setters store values unchanged; nothing is validated or copied.
         */
        public void setBackLaunchParams(String backLaunchParams) {
            this.backLaunchParams = backLaunchParams;
        }

        public void setCallbackWhenResumeAndPause(boolean callbackWhenResumeAndPause) {
            this.callbackWhenResumeAndPause = callbackWhenResumeAndPause;
        }

        public void setCanBlockNetworkImg(boolean canBlockNetworkImg) {
            this.canBlockNetworkImg = canBlockNetworkImg;
        }

        public void setClearTop(boolean clearTop) {
            this.clearTop = clearTop;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public void setInjectCss(boolean injectCss) {
            this.injectCss = injectCss;
        }

        public void setInjectJsContent(String injectJsContent) {
            this.injectJsContent = injectJsContent;
        }

        public void setPostData(Object postData) {
            this.postData = postData;
        }

        public void setReloadWhenLogin(boolean reloadWhenLogin) {
            this.reloadWhenLogin = reloadWhenLogin;
        }

        public void setShowMsgType(int showMsgType) {
            this.showMsgType = showMsgType;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public void setShowToolbar(boolean showToolbar) {
            this.showToolbar = showToolbar;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public void setTakeOverBackPressed(boolean takeOverBackPressed) {
            this.takeOverBackPressed = takeOverBackPressed;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Assigns without this because the parameter name differs from the field.
         */
        public void setTitleBarImmerse(boolean titleBarImmerse) {
            isTitleBarImmerse = titleBarImmerse;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public void setUserPost(boolean userPost) {
            this.userPost = userPost;
        }

        public void setWithHead(boolean withHead) {
            this.withHead = withHead;
        }
    }
}
