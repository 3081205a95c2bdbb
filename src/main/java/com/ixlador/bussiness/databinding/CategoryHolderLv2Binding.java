/*
 * Abstract binding for the category_holder_lv2 layout, which pairs a name text view with a nested
 * RecyclerView and holds the CategoryParentItem shown in them. Its static inflate overloads route
 * to ViewDataBinding.inflateInternal and its bind overloads to ViewDataBinding.bind. Shorter
 * overloads supply the default binding component. A subclass implements setItem to push the item's
 * name and child list into the views.
 */
package com.ixlador.bussiness.databinding;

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

import com.ixlador.bussiness.R;

public abstract class CategoryHolderLv2Binding extends ViewDataBinding {

  /**
   * Receives the parent item's child entries; it is final and non-null, set once from the mapped
   * layout views.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the parent item. getItem returns it as is, and writing this field directly skips the
   * rebind that setItem schedules.
   */
  @Bindable
  public com.ixlador.bussiness.bean.CategoryParentItem mItem;

  public CategoryHolderLv2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable com.ixlador.bussiness.bean.CategoryParentItem item);

  @Nullable
  public com.ixlador.bussiness.bean.CategoryParentItem getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryHolderLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates category_holder_lv2. When attachToRoot is true the view is added to root; otherwise
    // root only supplies layout params.
    return ViewDataBinding.<CategoryHolderLv2Binding>inflateInternal(inflater, R.layout.category_holder_lv2, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHolderLv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryHolderLv2Binding>inflateInternal(inflater, R.layout.category_holder_lv2, null, false, component);
  }

  public static CategoryHolderLv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHolderLv2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryHolderLv2Binding)bind(component, view, R.layout.category_holder_lv2);
  }
}
