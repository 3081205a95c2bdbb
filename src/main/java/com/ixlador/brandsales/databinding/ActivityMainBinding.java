/*
 * Declares typed handles for the views of the activity_main layout and the static entry points
 * that inflate that layout or attach to a view already built from it. The inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default component. They then
 * forward to deprecated overloads, which pass the activity_main layout id to ViewDataBinding. The
 * concrete subclass supplies every view to the constructor and implements setViewHolder, while
 * getViewHolder reads the shared mViewHolder field that the subclass writes.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.ScrollableViewPager;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.main.viewholder.MainViewHolder;
import com.ixlador.brandsales.widget.MainTabView;

@SuppressWarnings("ALL")
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout guideView;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivIconImg;
    @NonNull
    public final MainTabView mainTab;
    @NonNull
    public final NoDataView noDataView;
    @NonNull
    public final RelativeLayout rlLogin;
    @NonNull
    public final FrameLayout splashAd;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final ScrollableViewPager viewPager;
    @NonNull
    public final ViewStubProxy viewStub;
    /**
     * Exposed as a bindable property; the subclass writes it in setViewHolder and reads it during
     * its rebind pass, so it stays null until a holder is set.
     */
    @Bindable
    public MainViewHolder mViewHolder;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register
     * listeners on; each view argument is stored exactly as given.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RelativeLayout guideView, ImageView ivIcon,
                               ImageView ivIconImg, MainTabView mainTab,
                               NoDataView noDataView, RelativeLayout rlLogin,
                               FrameLayout splashAd, TextView tvLogin,
                               ScrollableViewPager viewPager, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideView = guideView;
        this.ivIcon = ivIcon;
        this.ivIconImg = ivIconImg;
        this.mainTab = mainTab;
        this.noDataView = noDataView;
        this.rlLogin = rlLogin;
        this.splashAd = splashAd;
        this.tvLogin = tvLogin;
        this.viewPager = viewPager;
        this.viewStub = viewStub;
    }

    @Nullable
    public MainViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Implementations must store the holder and schedule a rebind so the bound views follow the
     * new holder's state.
     */
    public abstract void setViewHolder(@Nullable MainViewHolder viewHolder);

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot only has an effect when root is non-null; with a
        // non-null root and false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null parent and attach false give a detached hierarchy that the caller must add to a
        // container itself.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_main, since the layout id
        // decides which binding class is created.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
