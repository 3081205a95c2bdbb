package com.ixlador.mall.utils;

import android.app.Application;

import com.alibaba.alibctrade.AlibcTradeSDK;
import com.alibaba.alibctriver.AlibcNavigateCenter;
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
}
