package com.alibaba.triver.kit.api.proxy;

import android.widget.ImageView;

/**
 * Part of the stand-in for the Taobao trade/login SDK (see com.alibaba.alibctrade.AlibcTradeSDK):
 * the image loader a mini-program page may be given.
 */
public interface IImageProxy {

    void setImageUrl(ImageView imageView, String url, ImageStrategy strategy);

    void loadImage(String url, ImageStrategy strategy, ImageListener listener);

    class ImageStrategy {
    }

    interface ImageListener {
    }
}
