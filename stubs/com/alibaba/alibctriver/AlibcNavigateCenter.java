package com.alibaba.alibctriver;

import android.content.Context;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see com.alibaba.alibctrade.AlibcTradeSDK):
 * the app registers how a shop page URL is opened, and the SDK opens its pages through it.
 */
public class AlibcNavigateCenter {

    public interface IUrlNavigate {
        boolean openUrl(Context context, String url);
    }

    public static IUrlNavigate urlNavigate;

    public static void registerNavigateUrl(IUrlNavigate navigate) {
        urlNavigate = navigate;
    }
}
