package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for UMeng share's image (no registry serves UMeng share): an image by its URL.
 */
public class UMImage {

    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
