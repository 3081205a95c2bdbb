/*
 * Declares the binding contract for the scroll_banner_item_layout banner cell. It exposes no view
 * fields and holds only the bound ScrollBannerItem in mItem. Its static inflate and bind overloads
 * all resolve that layout id through ViewDataBinding, and the subclass implements setItem and the
 * image update.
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
import com.ixlador.bussiness.bean.ScrollBannerItem;

public abstract class ScrollBannerItemLayoutBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem and returned by getItem; it may be null.
   */
  @Bindable
  public ScrollBannerItem mItem;

  /**
   * No view references are passed up, because the subclass keeps its own views.
   */
  public ScrollBannerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass to store the item, set its dirty bit and request a rebind.
   */
  public abstract void setItem(@Nullable ScrollBannerItem item);

  @Nullable
  public ScrollBannerItem getItem() {
    return mItem;
  }

  @NonNull
  public static ScrollBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScrollBannerItemLayoutBinding>inflateInternal(inflater, R.layout.scroll_banner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached with a null parent; the caller must add the returned root.
    return ViewDataBinding.<ScrollBannerItemLayoutBinding>inflateInternal(inflater, R.layout.scroll_banner_item_layout, null, false, component);
  }

  public static ScrollBannerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollBannerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from scroll_banner_item_layout.
    return (ScrollBannerItemLayoutBinding)bind(component, view, R.layout.scroll_banner_item_layout);
  }
}
