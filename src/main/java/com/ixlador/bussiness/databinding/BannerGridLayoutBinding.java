/*
 * Abstract binding for banner_grid_layout that carries one bindable variable, item, of type
 * BannerGridItem, and no view fields. The subclass implements setItem, which stores the value and
 * schedules a rebind; getItem only returns the stored field. Static inflate and bind factories
 * create the binding either by inflating the layout or by wrapping an existing view. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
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
import com.ixlador.bussiness.bean.BannerGridItem;

public abstract class BannerGridLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and read by its executeBindings; assigning it directly sets
   * no dirty bit and schedules no rebind.
   */
  @Bindable
  public BannerGridItem item;

  public BannerGridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value and request a rebind; null is allowed and is passed on as
   * null data.
   */
  public abstract void setItem(@Nullable BannerGridItem item);

  @Nullable
  public BannerGridItem getItem() {
    return item;
  }

  @NonNull
  public static BannerGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_grid_layout and builds the matching binding; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<BannerGridLayoutBinding>inflateInternal(inflater, R.layout.banner_grid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached.
    return ViewDataBinding.<BannerGridLayoutBinding>inflateInternal(inflater, R.layout.banner_grid_layout, null, false, component);
  }

  public static BannerGridLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerGridLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base lookup for banner_grid_layout, so the view must come from that layout.
    return (BannerGridLayoutBinding)bind(component, view, R.layout.banner_grid_layout);
  }
}
