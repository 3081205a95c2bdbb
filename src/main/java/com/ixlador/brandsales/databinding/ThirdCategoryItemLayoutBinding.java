/*
 * Declares the typed binding for the third-category item row layout. It holds the bound
 * ThirdCategoryItem and offers static factories that either inflate
 * R.layout.third_category_item_layout or attach to a view already inflated from it. The two- and
 * three-argument inflate overloads and the one-argument bind pass the default binding component to
 * their deprecated counterparts. Those counterparts do the actual work through ViewDataBinding.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.bean.ThirdCategoryItem;

/**
 * Subclasses must implement setItem so that it stores the item in mItem and schedules a rebind.
 * getItem only reads that field back.
 */
public abstract class ThirdCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setItem is called. Bindable, so property-change notifications for the item
   * reach observers of this binding.
   */
  @Bindable
  public ThirdCategoryItem mItem;

  public ThirdCategoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ThirdCategoryItem item);

  @Nullable
  public ThirdCategoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // view is left unattached.
    return ViewDataBinding.<ThirdCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.third_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated view has no layout params from a container, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<ThirdCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.third_category_item_layout, null, false, component);
  }

  public static ThirdCategoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from third_category_item_layout, because the lookup
    // is keyed by that layout id.
    return (ThirdCategoryItemLayoutBinding)bind(component, view, R.layout.third_category_item_layout);
  }
}
