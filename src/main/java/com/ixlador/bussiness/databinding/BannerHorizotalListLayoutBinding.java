/*
 * Declares the binding for banner_horizotal_list_layout with a single bindable variable, item,
 * holding a BannerHorizontalItem, and no view fields of its own. setItem is left to the subclass,
 * which also performs the view updates; getItem simply hands back the field. The static inflate
 * overloads inflate that layout, and the bind overloads wrap a view already inflated from it. Each
 * overload without a component delegates to its counterpart with
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.BannerHorizontalItem;

public abstract class BannerHorizotalListLayoutBinding extends ViewDataBinding {
  /**
   * Holds the value last passed to setItem for the subclass's executeBindings; writing it directly
   * marks nothing dirty and schedules no rebind.
   */
  @Bindable
  public BannerHorizontalItem item;

  public BannerHorizotalListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable BannerHorizontalItem item);

  @Nullable
  public BannerHorizontalItem getItem() {
    return item;
  }

  @NonNull
  public static BannerHorizotalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerHorizotalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.banner_horizotal_list_layout lets the base class build the matching
    // concrete binding.
    return ViewDataBinding.<BannerHorizotalListLayoutBinding>inflateInternal(inflater, R.layout.banner_horizotal_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHorizotalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerHorizotalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attach.
    return ViewDataBinding.<BannerHorizotalListLayoutBinding>inflateInternal(inflater, R.layout.banner_horizotal_list_layout, null, false, component);
  }

  public static BannerHorizotalListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHorizotalListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from banner_horizotal_list_layout for the cast to hold.
    return (BannerHorizotalListLayoutBinding)bind(component, view, R.layout.banner_horizotal_list_layout);
  }
}
