/*
 * Base binding for verb_time_item_layout. It holds only the bindable VerbTimeItem, with no view
 * handles, and exposes static inflate and bind entry points for that layout. Each overload
 * forwards to the library with this layout id, using the default binding component when none is
 * supplied. The subclass implements setVerbTimeItem.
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
import com.ixlador.mall.bean.VerbTimeItem;

public abstract class VerbTimeItemLayoutBinding extends ViewDataBinding {
    @Bindable
    public VerbTimeItem mVerbTimeItem;

    public VerbTimeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view is passed up, so the views of this layout are reachable only through the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVerbTimeItem(@Nullable VerbTimeItem verbTimeItem);
    @Nullable
    public VerbTimeItem getVerbTimeItem() {
        return mVerbTimeItem;
    }

    @NonNull
    public static VerbTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and the view is added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VerbTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VerbTimeItemLayoutBinding>inflateInternal(inflater, R.layout.verb_time_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VerbTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static VerbTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns an unattached root view with no parent layout params.
        return ViewDataBinding.<VerbTimeItemLayoutBinding>inflateInternal(inflater, R.layout.verb_time_item_layout, null, false, component);
    }

    public static VerbTimeItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static VerbTimeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated verb_time_item_layout.
        return (VerbTimeItemLayoutBinding)bind(component, view, R.layout.verb_time_item_layout);
    }
}
