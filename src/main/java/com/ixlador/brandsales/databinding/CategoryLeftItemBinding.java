/*
 * Exposes the name text and the selectedIndicator view of the category_left_item layout with the
 * CategoryLeftItem they show, plus static inflate and bind factories that hand that layout id to
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * item is applied to the views by CategoryLeftItemBindingImpl.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.bean.CategoryLeftItem;

public abstract class CategoryLeftItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    /**
     * executeBindings in CategoryLeftItemBindingImpl only writes name and the root click listener,
     * so this view keeps whatever state the layout or outside code gives it.
     */
    @NonNull
    public final View selectedIndicator;
    /**
     * Last item given to setItem; read by getItem, by executeBindings and again when the row is
     * clicked.
     */
    @Bindable
    public CategoryLeftItem mItem;

    public CategoryLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name,
                                   View selectedIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;

        this.selectedIndicator = selectedIndicator;
    }

    public abstract void setItem(@Nullable CategoryLeftItem item);

    @Nullable
    public CategoryLeftItem getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the returned root view is
        // not added to it.
        return ViewDataBinding.<CategoryLeftItemBinding>inflateInternal(inflater, R.layout.category_left_item, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryLeftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<CategoryLeftItemBinding>inflateInternal(inflater, R.layout.category_left_item, null, false, component);
    }

    public static CategoryLeftItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated category_left_item view through
        // ViewDataBinding's static bind and narrows it to this type.
        return (CategoryLeftItemBinding) bind(component, view, R.layout.category_left_item);
    }
}
