/*
 * Holds the views of commend_item_layout and the bound CommendItem, and offers static ways to
 * create a binding for that layout. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking forms. Those forms
 * call ViewDataBinding.inflateInternal with R.layout.commend_item_layout and cast the result; bind
 * does the same for a view that is already inflated. A subclass supplies setCommendItem, and
 * getCommendItem returns whatever mCommendItem holds.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.CommendItem;

public abstract class CommendItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlCommend;

    @NonNull
    public final TextView tvBaby;

    @NonNull
    public final TextView tvCommendCount;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvUserName;

    @Bindable
    public CommendItem mCommendItem;

    /**
     * Each view is stored as passed; the subclass decides which slot of the inflated tree goes to
     * which field, and _localFieldCount is the number of observable fields it tracks.
     */
    public CommendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, RelativeLayout rlCommend, TextView tvBaby, TextView tvCommendCount, TextView tvContent, TextView tvSeeMore, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.rlCommend = rlCommend;
        this.tvBaby = tvBaby;
        this.tvCommendCount = tvCommendCount;
        this.tvContent = tvContent;
        this.tvSeeMore = tvSeeMore;
        this.tvUserName = tvUserName;
    }

    public abstract void setCommendItem(@Nullable CommendItem commendItem);

    @Nullable
    public CommendItem getCommendItem() {
        return mCommendItem;
    }

    @NonNull
    public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommendItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.commend_item_layout, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static CommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommendItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.commend_item_layout, root, attachToRoot, bindingComponent);
    }
    public static CommendItemLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from commend_item_layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommendItemLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommendItemLayoutBinding)bind(bindingComponent, view, R.layout.commend_item_layout);
    }
}
