package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

/**
 * Stand-in for UMeng share's API object (no registry serves UMeng share): the calls the app makes.
 * No platform app is reached: getPlatformInfo reports, on the main thread, onStart then onComplete
 * with no profile data (an empty map).
 */
public final class UMShareAPI {

    /** The action getPlatformInfo reports (UMeng's "get profile"). */
    private static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private final Handler main = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<String, String>());
            }
        });
    }

    /** No platform activity is ever started, so there is no result to hand on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
