/*
 * Declares the binding for a header banner item: a single BannerLayout view and the bindable
 * HeadViewPagerItem. The inflate overloads inflate R.layout.head_viewpager_item_layout, with or
 * without a parent and an explicit component, and bind wraps a view already inflated from it.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Subclasses implement
 * setProduct to store the item and schedule a refresh.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem;
import com.ixlador.mall.widget.BannerLayout;

public abstract class HeadViewpagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BannerLayout bannerLayout;

  /**
   * Item whose images, video and scroll listener are pushed to bannerLayout; null until setProduct
   * runs.
   */
  @Bindable
  public HeadViewPagerItem mProduct;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  public HeadViewpagerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BannerLayout bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  /**
   * Implementations must keep the item in mProduct so getProduct returns it.
   */
  public abstract void setProduct(@Nullable HeadViewPagerItem item);
  @Nullable
  public HeadViewPagerItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<HeadViewpagerItemLayoutBinding>inflateInternal(inflater, R.layout.head_viewpager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadViewpagerItemLayoutBinding>inflateInternal(inflater, R.layout.head_viewpager_item_layout, null, false, component);
  }

  public static HeadViewpagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadViewpagerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HeadViewpagerItemLayoutBinding)bind(component, view, R.layout.head_viewpager_item_layout);
  }
}
