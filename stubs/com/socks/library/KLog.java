package com.socks.library;

import android.util.Log;

/**
 * Stand-in for KLog (com.socks.library), which no registry serves: the calls the app makes,
 * written to android.util.Log under the tag "KLog".
 */
public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** The message is a pattern whose "{}" marks take the arguments in turn. */
    public static void d(String tag, Object... args) {
        StringBuilder text = new StringBuilder(String.valueOf(tag));
        for (Object arg : args) {
            int mark = text.indexOf("{}");
            if (mark < 0) {
                text.append(' ').append(arg);
            } else {
                text.replace(mark, mark + 2, String.valueOf(arg));
            }
        }
        Log.d(TAG, text.toString());
    }
}
