package com.ixlador.mall.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.mall.R;
import com.ixlador.mall.bean.VideoBean;
import com.ralmevio.library.CuteIndicator;

import java.util.ArrayList;
import java.util.List;

public class BannerLayout extends FrameLayout {

    public ViewPager viewPager;
    public CuteIndicator indicator;
    public BannerPagerAdapter adapter;
    public boolean notDragging;
    public int currentPosition;
    public static final int VIDEO_AND_IMAGE = 0;
    public static final int ONLY_IMAGE = 1;
    public OnBoundScrollListener listener;
    public List<String> imageUrls;
    public VideoBean videoBean;
    public RecyclerView.OnScrollListener scrollListener;

    public RelativeLayout indicatorVideoLayout;
    public TextView tvVideo, tvImage, tvIndicator;
    public CustomVideoView videoView;

    public int displayMode;

    private void init() {
        Log.i("video", "init: bannerLayout ");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.banner_layout, this);
        viewPager = view.findViewById(R.id.view_pager);
        indicator = view.findViewById(R.id.indicator);

        indicatorVideoLayout = view.findViewById(R.id.indicator_video);
        tvVideo = view.findViewById(R.id.tv_video);
        tvImage = view.findViewById(R.id.tv_image);
        tvIndicator = view.findViewById(R.id.tv_indicator);

        tvImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                updateTabState(false);
                updateIndicator(1);
                if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1){
                    viewPager.setCurrentItem(1);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    if (!notDragging) {
                        com.socks.library.KLog.d("next page");
                        if (currentPosition == 0) return;
                        if (listener != null) listener.onBound();
                    }
                    notDragging = true;
                } else if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    notDragging = true;
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    notDragging = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                updateIndicator(position);
            }
        });
    }

    private void updateTabState(boolean selectedVideo) {
        tvVideo.setSelected(selectedVideo);
        tvImage.setSelected(!selectedVideo);

        int drawableRes;
        if (selectedVideo) {
            drawableRes = R.drawable.ic_small_trangle;
            tvIndicator.setVisibility(GONE);
        } else {
            drawableRes = R.drawable.ic_small_triangle_black;
            tvIndicator.setVisibility(VISIBLE);
        }
        Drawable drawable = getResources().getDrawable(drawableRes);
        tvVideo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void updateIndicator(int position) {
        if (viewPager.getAdapter() != null && displayMode == VIDEO_AND_IMAGE) {
            updateTabState(position < 1);
            if (position >= 1) {
                setIndicatorText(position, viewPager.getAdapter().getCount() - 1);
                tvIndicator.setVisibility(VISIBLE);
                onImagePageSelected();
            } else {
                tvIndicator.setVisibility(GONE);
                onVideoPageSelected();
            }
        }
    }

    private void setIndicatorText(int self, int total) {
        String text = self + "/" + total;
        tvIndicator.setText(text);
    }

    private void onImagePageSelected() {

    }

    private void onVideoPageSelected() {

    }
    private void setupViewPager(VideoBean videoBean, List<String> imageList) {
        com.socks.library.KLog.d("set layout data");
        List<View> viewList = new ArrayList<>();
        for (String url : imageList) {
            ImageView imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.view_pager_image_layout, null);
            imageView.setTag(R.id.image_key,url);
            viewList.add(imageView);
        }
        // The video, when there is one, is the first page, before the images.
        if (videoBean != null) {
            videoView = new CustomVideoView(getContext());
            videoView.setUpVideoData(videoBean);
            viewList.add(0, videoView);
        }
        adapter = new BannerPagerAdapter(viewList);
        adapter.setVideoBean(videoBean);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(viewList.size());
        if (displayMode == ONLY_IMAGE) indicator.setupWithViewPager(viewPager);
        invalidate();
    }

    public OnBoundScrollListener getListener() {
        return listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        com.socks.library.KLog.d("onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        com.socks.library.KLog.d("onDetachedFromWindow");
    }
    @Override
    public void destroyDrawingCache() {
        super.destroyDrawingCache();
    }

    public void setListener(OnBoundScrollListener listener) {
        this.listener = listener;
    }

    public void setImageUrl(List<String> imageUrls) {
    }


    public void setViewPagerData(VideoBean videoBean, List<String> imageList) {
        this.videoBean = videoBean;
        this.imageUrls = imageList;
        if (videoBean == null){
            displayMode = ONLY_IMAGE;
        }else {
            displayMode = VIDEO_AND_IMAGE;
        }
        switchMode();
        setupViewPager(videoBean, imageList);
    }

    private void switchMode() {
        if (displayMode == ONLY_IMAGE){
            indicatorVideoLayout.setVisibility(GONE);
            indicator.setVisibility(VISIBLE);
        }else {
            indicatorVideoLayout.setVisibility(VISIBLE);
            indicator.setVisibility(GONE);
            updateTabState(true);
        }
    }

    public interface OnBoundScrollListener {
        void onBound();
    }

    public BannerLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public class BannerPagerAdapter extends PagerAdapter {
        public List<View> views;
        public VideoBean videoBean;

        public BannerPagerAdapter(List<View> views) {
            this.views = views;
        }

        public void setVideoBean(VideoBean videoBean) {
            this.videoBean = videoBean;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        public VideoBean getVideoBean() {
            return videoBean;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            if (views != null) container.removeView(views.get(position));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            if (views == null || views.size() <= 0) return null;
            View view = views.get(position);
            if (view instanceof ImageView) {
                String url = (String) view.getTag(R.id.image_key);
                com.bumptech.glide.Glide.with(view.getContext())
                        .load(url)
                        .into((ImageView) view);
            }
            container.addView(view);
            return view;
        }
    }
}
