/*
 * Routes string actions through ARouter. navigateWithContext parses the action as a URI and
 * catches routing failures, showing a toast when debugging is enabled. navigateByPath builds the
 * route from a path string and lets its exceptions propagate.
 */
package com.ixlador.base.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

public class NavigationHelper {

    public static void navigateWithContext(String action, Context context) {
        if (DebugUtils.isDebugEnabled()) {
            Log.e("navigation", "action：" + action);
        }

        // Null or empty actions are ignored, after being logged when debugging is enabled.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        try {
            // The action is parsed as a URI, and ARouter resolves the route from that Uri.
            ARouter.getInstance().build(Uri.parse(action)).navigation();
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugUtils.isDebugEnabled()) {
                ToastUtils.showTextToast(context, action + ":" + e.getMessage());
            }
        }
    }

    public static void navigateByPath(String action) {
        if (DebugUtils.isDebugEnabled()) {
            Log.e("navigation", "path：" + action);
        }

        if (TextUtils.isEmpty(action)) {
            return;
        }

        ARouter.getInstance().build(action).navigation();
    }

    public static void prepareNavigation(String action, Context context) {

    }
}
