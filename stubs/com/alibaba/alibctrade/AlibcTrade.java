package com.alibaba.alibctrade;

import android.app.Activity;

import com.alibaba.alibctriver.AlibcNavigateCenter;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see AlibcTradeSDK): opens shop pages. A
 * page is handed, by its URL, to the app's registered AlibcNavigateCenter.IUrlNavigate; nothing
 * can be bought there, so a purchase is reported only when a test sets {@link #testPaid}.
 */
public class AlibcTrade {

    /** The error code of a page that could not be opened. */
    public static final int ERROR_OPEN = 10001;

    /** Test hook: an opened page reports a purchase. */
    public static boolean testPaid;

    public static void openByUrl(Activity activity, String url, AlibcTradeCallback callback) {
        AlibcNavigateCenter.IUrlNavigate navigate = AlibcNavigateCenter.urlNavigate;
        if (navigate == null || !navigate.openUrl(activity, url)) {
            callback.onFailure(ERROR_OPEN, "can not open " + url);
        } else if (testPaid) {
            callback.onTradeSuccess();
        }
    }

    public static void openByBizCode(Activity activity, AlibcDetailPage page, AlibcTradeCallback callback) {
        openByUrl(activity, page.getUrl(), callback);
    }
}
