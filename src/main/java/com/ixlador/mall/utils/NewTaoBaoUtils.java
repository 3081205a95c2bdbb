package com.ixlador.mall.utils;

import android.app.Activity;
import android.app.Application;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibclogin.AlibcLoginCallback;
import com.alibaba.alibctrade.AlibcDetailPage;
import com.alibaba.alibctrade.AlibcTrade;
import com.alibaba.alibctrade.AlibcTradeCallback;
import com.alibaba.alibctrade.AlibcTradeSDK;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.ixlador.base.callback.MallCallback;
import com.ixlador.mall.utils.tb.UrlOpener;

/**
 * The app's side of the Taobao trade/login SDK.
 */
public class NewTaoBaoUtils {

    /**
     * Starts the SDK; the shop pages it opens by URL go to the app's own web page (UrlOpener).
     */
    public static void initSdk(Application application, String appKey, int appIcon) {
        AlibcTradeSDK.init(application);
        AlibcNavigateCenter.registerNavigateUrl(new UrlOpener());
    }

    /**
     * 淘宝授权登录
     */
    public static void login(Activity activity, final MallCallback callback) {
        AlibcLogin.getInstance().showLogin(loginCallback(callback));
    }

    public static boolean isLoggedIn() {
        return AlibcLogin.getInstance().isLogin();
    }

    /**
     * 退出淘宝授权
     */
    public static void logout(MallCallback callback) {
        AlibcLogin.getInstance().logout(loginCallback(callback));
    }

    /**
     * 打开淘宝页面（如领券链接）；购买成功时回调 onSuccess
     */
    public static void openUrl(Activity activity, String url, MallCallback callback) {
        AlibcTrade.openByUrl(activity, url, tradeCallback(callback));
    }

    /**
     * 打开淘宝商品详情；购买成功时回调 onSuccess
     */
    public static void openDetail(Activity activity, String itemId, MallCallback callback) {
        AlibcTrade.openByBizCode(activity, new AlibcDetailPage(itemId), tradeCallback(callback));
    }

    private static AlibcLoginCallback loginCallback(final MallCallback callback) {
        return new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                callback.onFailure(code, msg);
            }
        };
    }

    /**
     * A null callback (TaoBaoNativeActivity passes one) takes no interest in the outcome.
     */
    private static AlibcTradeCallback tradeCallback(final MallCallback callback) {
        return new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        };
    }
}
