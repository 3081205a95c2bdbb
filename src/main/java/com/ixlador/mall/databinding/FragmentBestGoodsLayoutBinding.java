/*
 * Holds the views of fragment_best_goods_layout, including a ViewPager, a NoDataView and a
 * VerbTimeView, together with a bindable BestGoodsViewModel. The static inflate overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * forms. Those forms call ViewDataBinding.inflateInternal with R.layout.fragment_best_goods_layout
 * and cast the result; bind wraps a view already inflated from that layout. Subclasses implement
 * setViewModel, and getViewModel returns whatever mViewModel holds.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.ixlador.mall.best.BestGoodsViewModel;
import com.ixlador.mall.widget.VerbTimeView;

public abstract class FragmentBestGoodsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final VerbTimeView verbTimeView;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPagerProduct;

    @Bindable
    public BestGoodsViewModel mViewModel;

    /**
     * Views are stored as passed; the subclass picks which inflated slot becomes each field, and
     * _localFieldCount is how many observable fields it tracks.
     */
    public FragmentBestGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataView noDataView, VerbTimeView verbTimeView, RelativeLayout rlHead, TextView tvTitle, ViewPager viewPagerProduct) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.verbTimeView = verbTimeView;
        this.rlHead = rlHead;
        this.tvTitle = tvTitle;
        this.viewPagerProduct = viewPagerProduct;
    }

    public abstract void setViewModel(@Nullable BestGoodsViewModel viewModel);

    @Nullable
    public BestGoodsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default binding component. root supplies layout params and, when attachToRoot
        // is true, also becomes the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBestGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_best_goods_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentBestGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBestGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_best_goods_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentBestGoodsLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBestGoodsLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBestGoodsLayoutBinding)bind(bindingComponent, view, R.layout.fragment_best_goods_layout);
    }
}
