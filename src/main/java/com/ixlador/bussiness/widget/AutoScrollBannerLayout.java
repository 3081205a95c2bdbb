/*
 * Shows a list of ScrollBannerBean entries as image pages in a ViewPager with a CuteIndicator.
 * Construction inflates the layout and prepares one shared click listener. setData builds one
 * ImageView per bean, tags it with the bean's image URL and hands the views to a new
 * AutoScrollBannerAdapter. A click reads that tag, finds the bean in data by URL and toasts its
 * name, so the tag is the only link between a page and its bean.
 */
package com.ixlador.bussiness.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.utils.ToastUtils;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.ixlador.bussiness.widget.adapter.AutoScrollBannerAdapter;
import com.ralmevio.library.CuteIndicator;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollBannerLayout extends FrameLayout {
    public ViewPager viewPager;
    public CuteIndicator indicator;
    public List<ScrollBannerBean> data;

    /**
     * One instance is set on every banner image, and it tells them apart only by the
     * R.id.image_url tag, never by page position.
     */
    public OnClickListener itemClickListener;
    public AutoScrollBannerAdapter adapter;

    public AutoScrollBannerLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AutoScrollBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AutoScrollBannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Passing this as the parent attaches the inflated content to the layout itself. rootView
        // is therefore this FrameLayout, and the lookups below search its children.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.auto_scroll_banner_layout, this);
        viewPager = rootView.findViewById(R.id.view_pager);

        indicator = rootView.findViewById(R.id.indicator);

        itemClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = (String) v.getTag(R.id.image_url);
                // When two beans share one URL, a click on either page resolves to the earlier
                // bean in data, so both toast that bean's name.
                ScrollBannerBean bean = findBannerByUrl(url);
                if (bean == null) {
                    return;
                }
                ToastUtils.showTextToast(getContext(), bean.getName());
            }
        };

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private List<View> createBannerViews() {
        List<View> viewList = new ArrayList<>();
        // Null data yields an empty list, which gives the adapter zero pages.
        if (data == null) {
            return viewList;
        }
        for (ScrollBannerBean bean : data) {
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.banner_image_item_layout, null);
            imageView.setTag(R.id.image_url, bean.getImageUrl());
            imageView.setOnClickListener(itemClickListener);
            viewList.add(imageView);
        }
        return viewList;
    }

    public List<ScrollBannerBean> getData() {
        return data;
    }

    public void setData(List<ScrollBannerBean> data) {
        this.data = data;

        // Every call rebuilds all page views and a fresh adapter: three beans give three
        // ImageViews and three pages.
        adapter = new AutoScrollBannerAdapter(createBannerViews());
        viewPager.setAdapter(adapter);
        indicator.setupWithViewPager(viewPager);

        invalidate();
    }

    private ScrollBannerBean findBannerByUrl(String imageUrl) {
        for (int index = 0; index < data.size(); ++index) {
            ScrollBannerBean bean = data.get(index);
            if (bean.getImageUrl().equals(imageUrl)) {
                return bean;
            }
        }
        return null;
    }

}
