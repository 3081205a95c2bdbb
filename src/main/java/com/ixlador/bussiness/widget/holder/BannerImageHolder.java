/*
 * Builds and fills one banner card at a time for a String image URL. createView inflates the card
 * and keeps its image view, and UpdateUI loads the URL into that view through Glide with rounded
 * corners.
 */
package com.ixlador.bussiness.widget.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.ixlador.bussiness.R;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Keeps the image view from the most recent card inflation; UpdateUI loads into that field, so it
 * must run after createView.
 */
public class BannerImageHolder implements Holder<String> {
    public ImageView imageView;

    @Override
    public View createView(Context context) {
        // The cast needs the inflated layout's root to be a CardView.
        CardView baseFrameView = (CardView) LayoutInflater.from(context).inflate(R.layout.banner_image_item_layout, null);
        imageView = baseFrameView.findViewById(R.id.iv_img);
        return baseFrameView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        // RoundedCorners takes its radius in pixels, so 24 is pixels whatever the screen density.
        // The context and position arguments are not used.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(24));
        Glide.with(imageView.getContext()).load(data).apply(requestOptions).into(imageView);
    }
}
