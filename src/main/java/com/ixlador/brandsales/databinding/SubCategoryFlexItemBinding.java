/*
 * Declares the binding type for the sub_category_flex_item layout: it exposes the icon ImageView
 * and the name TextView and holds one bindable CategoryGridItem. The static inflate and bindView
 * overloads fill in DataBindingUtil's default component when none is given, and pass this layout's
 * id to inflateInternal or bind. The concrete subclass supplies setCategoryItem, which stores
 * mCategoryItem for the next bind.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.classification.bean.CategoryGridItem;

public abstract class SubCategoryFlexItemBinding extends ViewDataBinding {
    @NonNull
    public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SubCategoryFlexItemBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sub_category_flex_item, root, attachToRoot, component);
    }
    @NonNull
    public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubCategoryFlexItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the row is inflated detached, with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<SubCategoryFlexItemBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sub_category_flex_item, null, false, component);
    }
    public static SubCategoryFlexItemBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubCategoryFlexItemBinding bindView(@NonNull View view, @Nullable Object component) {
        return (SubCategoryFlexItemBinding)bind(component, view, com.ixlador.brandsales.R.layout.sub_category_flex_item);
    }
    /**
     * The views arrive already looked up from the bindings array; the subclass passes slot 1 as
     * iconView and slot 2 as nameText.
     */
    public SubCategoryFlexItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView iconView
        , @NonNull android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameText = nameText;
    }
        @NonNull
    public final android.widget.ImageView iconView;
        @NonNull
    public final android.widget.TextView nameText;
    @Nullable
    public CategoryGridItem getCategoryItem() {
        return mCategoryItem;
    }
    /**
     * The implementation stores the item and schedules a rebind, so getCategoryItem returns null
     * until this is called.
     */
    public abstract void setCategoryItem(@Nullable CategoryGridItem categoryItem);
    @Bindable
    public CategoryGridItem mCategoryItem;
}
