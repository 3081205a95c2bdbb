/*
 * Declares view handles for similar_remmend_item_layout (a title, a nested RecyclerView and a
 * detail RelativeLayout) and the bindable SimilarRecommendItem that drives them. All inflate and
 * bind overloads pass this layout's id to the library, using DataBindingUtil's default component
 * when none is given. The subclass implements setSimilarItem and the view updates.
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

import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem;

public abstract class SimilarRemmendItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout babyDetailLayout;
    @NonNull
    public final TextView titleText;
    @Bindable
    public SimilarRecommendItem mSimilarItem;

    public SimilarRemmendItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , RelativeLayout babyDetailLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.babyDetailLayout = babyDetailLayout;
        this.titleText = titleText;
    }
    public abstract void setSimilarItem(@Nullable SimilarRecommendItem similarItem);
    @Nullable
    public SimilarRecommendItem getSimilarItem() {
        return mSimilarItem;
    }

    @NonNull
    public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater apply the parent's layout params even when attachToRoot
        // is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes the component as Object; the non-deprecated overloads reach here with
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<SimilarRemmendItemLayoutBinding>inflateInternal(inflater, R.layout.similar_remmend_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static SimilarRemmendItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<SimilarRemmendItemLayoutBinding>inflateInternal(inflater, R.layout.similar_remmend_item_layout, null, false, component);
    }

    public static SimilarRemmendItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static SimilarRemmendItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated similar_remmend_item_layout; the result is
        // cast to this abstract type.
        return (SimilarRemmendItemLayoutBinding)bind(component, view, R.layout.similar_remmend_item_layout);
    }
}
