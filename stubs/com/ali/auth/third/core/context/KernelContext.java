package com.ali.auth.third.core.context;

import android.content.Context;

/**
 * Part of the stand-in for the Taobao trade/login SDK (not served by any registry; see
 * com.alibaba.alibctrade.AlibcTradeSDK): the application context the SDK keeps from its init.
 */
public class KernelContext {

    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
