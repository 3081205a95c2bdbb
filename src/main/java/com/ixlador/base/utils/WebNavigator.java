package com.ixlador.base.utils;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlador.base.bean.Action;
import com.ixlador.base.consts.IConst;

/**
 * Opens web pages and other screens through ARouter. The target reads the serialized Action
 * from the "action" extra.
 */
public class WebNavigator {

    private static final String WEB_PAGE_PATH = "/web/CommonWebViewActivity";
    private static final String CODE_LOGIN_PATH = "/account/CodeLoginActivity";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    public static Action buildAction(String path) {
        Action action = new Action();
        action.setLaunch(path);
        return action;
    }

    public static Action buildAction(String path, String url, boolean mustLogin) {
        return buildAction(path, url, "", mustLogin);
    }

    /**
     * The launch params load url with the toolbar and title shown and the common head sent
     * (the web page's defaults; Gson would otherwise write these flags as false).
     */
    public static Action buildAction(String path, String url, String title, boolean mustLogin) {
        Action.LaunchParamsBean params = new Action.LaunchParamsBean();
        params.setHtmlUrl(url);
        params.setTitle(title);
        params.setShowToolbar(true);
        params.setShowTitle(true);
        params.setWithHead(true);
        Action action = buildAction(path);
        action.setLaunchParams(params);
        action.setMustLogin(mustLogin);
        return action;
    }

    public static void openWebPage(String title, String url) {
        Action action = buildAction(WEB_PAGE_PATH, url, title, false);
        ARouter.getInstance().build(action.getLaunch())
                .withString("action", GsonUtils.toJson2(action))
                .navigation();
    }

    public static void openUserAgreement() {
        openWebPage("用户服务协议", IConst.WEB_BASE_URL + "protocol/protocol");
    }

    public static void openPrivacyPolicy() {
        openWebPage("隐私政策", IConst.WEB_BASE_URL + "protocol/privacy");
    }

    public static void openCustomerService() {
        openWebPage("联系客服", IConst.WEB_BASE_URL + "customer_service");
    }

    public static void openCashRule() {
        openWebPage("", IConst.WEB_BASE_URL + "cash_rule");
    }

    public static void openCashCenter() {
        openWebPage("", IConst.WEB_BASE_URL + "cash_center");
    }

    public static void openAccountSecurity() {
        openWebPage("", IConst.WEB_BASE_URL + "account_security");
    }

    public static void openDebugWebPage() {
        openWebPage("", IConst.WEB_BASE_URL + "debug");
    }

    public static void openLoginActivity(FragmentActivity activity, FragmentManager fragmentManager) {
        ARouter.getInstance().build(CODE_LOGIN_PATH).navigation(activity);
    }

    /**
     * Does nothing when WeChat is not installed.
     */
    public static void openWeChat(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (intent != null) {
            activity.startActivity(intent);
        }
    }
}
