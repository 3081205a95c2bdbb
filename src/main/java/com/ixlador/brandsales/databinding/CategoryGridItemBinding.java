/*
 * Exposes the image and name views of the category_grid_item layout together with the
 * CategoryGridItem they show, and offers static inflate and bind factories that all end in
 * ViewDataBinding with that layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Writing the item into the views is left to setItem and
 * executeBindings in CategoryGridItemBindingImpl.
 */
package com.ixlador.brandsales.databinding;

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

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.bean.CategoryGridItem;

public abstract class CategoryGridItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * Last item passed to setItem; getItem returns it, and the subclass reads it again both when
     * bindings run and when the cell is clicked.
     */
    @Bindable
    public CategoryGridItem mItem;

    public CategoryGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image,
                                   TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

    public abstract void setItem(@Nullable CategoryGridItem item);

    @Nullable
    public CategoryGridItem getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryGridItemBinding>inflateInternal(inflater, R.layout.category_grid_item, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the root view gets no layout parameters from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CategoryGridItemBinding>inflateInternal(inflater, R.layout.category_grid_item, null, false, component);
    }

    public static CategoryGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated category_grid_item view through
        // ViewDataBinding's static bind and narrows it to this type.
        return (CategoryGridItemBinding) bind(component, view, R.layout.category_grid_item);
    }
}
