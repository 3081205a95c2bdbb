/*
 * Declares the typed view handles and the bindable TipItem for the search_tip_layout layout, plus
 * static entry points that inflate it or attach to an existing view. Each inflate and bind
 * overload passes that single layout id to the library's inflateInternal or bind. The overloads
 * that take no component use DataBindingUtil's default one. The concrete subclass supplies
 * setTipItem.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.bean.TipItem;

public abstract class SearchTipLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tipIcon;
    @NonNull
    public final TextView tipText;
    @Bindable
    public TipItem mTipItem;

    public SearchTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView tipIcon
        , TextView tipText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipIcon = tipIcon;
        this.tipText = tipText;
    }
    public abstract void setTipItem(@Nullable TipItem tipItem);
    @Nullable
    public TipItem getTipItem() {
        return mTipItem;
    }

    @NonNull
    public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params, but the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchTipLayoutBinding>inflateInternal(inflater, R.layout.search_tip_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SearchTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view gets no parent layout params and the
        // caller must attach it.
        return ViewDataBinding.<SearchTipLayoutBinding>inflateInternal(inflater, R.layout.search_tip_layout, null, false, component);
    }

    public static SearchTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SearchTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a view inflated from search_tip_layout. The result is cast to
        // this abstract type.
        return (SearchTipLayoutBinding)bind(component, view, R.layout.search_tip_layout);
    }
}
