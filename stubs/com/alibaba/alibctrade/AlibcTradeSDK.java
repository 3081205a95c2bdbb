package com.alibaba.alibctrade;

import android.app.Application;

import com.ali.auth.third.core.context.KernelContext;

/**
 * Stand-in for the Taobao trade/login SDK (com.alibaba.alibc*, com.ali.auth, com.alibaba.triver),
 * which no registry serves. It is a sign-in service, so it is not rebuilt: this plain stand-in lets
 * the app's code run. init keeps the application context (KernelContext).
 */
public class AlibcTradeSDK {

    public static void init(Application application) {
        KernelContext.applicationContext = application;
    }
}
