/*
 * Pages a fixed list of prebuilt views. instantiateItem reads each view's image_url tag, starts a
 * Glide load if the view is an ImageView, adds it to the container and returns the view itself as
 * the page key. isViewFromObject checks that key by identity, and destroyItem removes the view
 * again.
 */
package com.ixlador.bussiness.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlador.base.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class AutoScrollBannerAdapter extends PagerAdapter {

    public List<View> views;

    public AutoScrollBannerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (views != null) {
            container.removeView(views.get(position));
        }
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        if (views.size() > 0) {
            // The same view object is reused for its position, so its image is loaded again each
            // time the page is instantiated.
            View view = views.get(position);
            if (view instanceof ImageView) {
                String imageUrl = (String) view.getTag(R.id.image_url);
                Glide.with(view.getContext()).load(imageUrl).into((ImageView) view);
            }
            container.addView(view);
            return view;
        }
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
