/*
 * Base binding for view_pager_item_image_layout, carrying only the bindable ViewPagerImageItem and
 * no view handles. Its static inflate and bind overloads all pass that single layout id to the
 * library, using DataBindingUtil's default component when none is given. setViewPagerImageItem is
 * left to a concrete subclass.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.ViewPagerImageItem;

public abstract class ViewPagerItemImageLayoutBinding extends ViewDataBinding {
    @Bindable
    public ViewPagerImageItem mViewPagerImageItem;

    public ViewPagerItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, so this base class exposes none of the layout's views.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewPagerImageItem(@Nullable ViewPagerImageItem viewPagerImageItem);
    @Nullable
    public ViewPagerImageItem getViewPagerImageItem() {
        return mViewPagerImageItem;
    }

    @NonNull
    public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the caller must attach
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three-argument overload reaches here with the default component; a null component is
        // passed through as given.
        return ViewDataBinding.<ViewPagerItemImageLayoutBinding>inflateInternal(inflater, R.layout.view_pager_item_image_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ViewPagerItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ViewPagerItemImageLayoutBinding>inflateInternal(inflater, R.layout.view_pager_item_image_layout, null, false, component);
    }

    public static ViewPagerItemImageLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static ViewPagerItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated view_pager_item_image_layout; the result is cast to
        // this type.
        return (ViewPagerItemImageLayoutBinding)bind(component, view, R.layout.view_pager_item_image_layout);
    }
}
