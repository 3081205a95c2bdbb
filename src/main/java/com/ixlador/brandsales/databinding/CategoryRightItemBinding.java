/*
 * Exposes the list RecyclerView and name TextView of the category_right_item layout with the
 * CategoryRightItem they show, and static inflate and bind factories that hand that layout id to
 * ViewDataBinding. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * Filling the list and name from the item happens in CategoryRightItemBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.bean.CategoryRightItem;

public abstract class CategoryRightItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView name;
    /**
     * Last item given to setItem; getItem returns it and executeBindings reads its name and data
     * from it.
     */
    @Bindable
    public CategoryRightItem mItem;

    /**
     * Parameter order is list then name, which differs from the slot order the subclass maps them
     * from.
     */
    public CategoryRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list,
                                    TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.name = name;
    }

    public abstract void setItem(@Nullable CategoryRightItem item);

    @Nullable
    public CategoryRightItem getItem() {
        return mItem;
    }

    @NonNull
    public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the returned view is not
        // added to it.
        return ViewDataBinding.<CategoryRightItemBinding>inflateInternal(inflater, R.layout.category_right_item, root, attachToRoot, component);
    }

    @NonNull
    public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<CategoryRightItemBinding>inflateInternal(inflater, R.layout.category_right_item, null, false, component);
    }

    public static CategoryRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryRightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated category_right_item view through
        // ViewDataBinding's static bind and narrows it to this type.
        return (CategoryRightItemBinding) bind(component, view, R.layout.category_right_item);
    }
}
