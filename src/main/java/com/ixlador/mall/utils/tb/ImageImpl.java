package com.ixlador.mall.utils.tb;

import android.widget.ImageView;

import com.alibaba.triver.kit.api.proxy.IImageProxy;

public class ImageImpl implements IImageProxy {
    @Override
    public void setImageUrl(ImageView imageView, String url, ImageStrategy strategy) {

    }

    @Override
    public void loadImage(String url, ImageStrategy strategy, ImageListener listener) {

    }
}
