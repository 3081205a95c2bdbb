package com.ixlador.bussiness;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter inits once per Robolectric sandbox (ARouter.init does nothing after the first call), so
 * it keeps the Application of the sandbox's first test and starts the routes opened without a
 * context there, out of sight of later tests. This hands it the running test's Application.
 */
final class RouterContext {

    private RouterContext() {
    }

    static void useThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }
}
