package com.ixlador.base.image;

import android.widget.ImageView;

/**
 * @Description: This is ImageLoader
 */
public interface BaseImageLoader {
    /**
     * Loads the image at url and shows it in imageView.
     */
    void loadImage(String url, ImageView imageView);
}
