/*
 * Abstract binding for banner_item_layout, exposing an icon ImageView, a hint TextView and a title
 * TextView as final fields, plus a bindable BannerItem variable. The subclass locates those views
 * and passes them in through the constructor. It also implements setItem to drive the image,
 * texts, visibility and click handling from the item. The static inflate and bind factories build
 * the binding from the layout or an existing view, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.ixlador.bussiness.databinding;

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

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.BannerItem;

public abstract class BannerItemLayoutBinding extends ViewDataBinding {
  /**
   * Receives the item's image URL in the subclass's executeBindings.
   */
  @NonNull
  public final ImageView imgIcon;

  /**
   * Shows the item's hint text; the subclass ties its visibility to the item's showHint flag.
   */
  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Current item, read both when views are bound and when a click is forwarded to the item's
   * listener.
   */
  @Bindable
  public BannerItem item;

  /**
   * The view references come from the subclass's mapped array and are final, so they cannot be
   * swapped after construction.
   */
  public BannerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView hintText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  /**
   * Implementations record the item and schedule a rebind; null is allowed and binds null texts
   * and URL.
   */
  public abstract void setItem(@Nullable BannerItem item);

  @Nullable
  public BannerItem getItem() {
    return item;
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_item_layout; when attachToRoot is true the tree is added to root.
    return ViewDataBinding.<BannerItemLayoutBinding>inflateInternal(inflater, R.layout.banner_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerItemLayoutBinding>inflateInternal(inflater, R.layout.banner_item_layout, null, false, component);
  }

  public static BannerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on a view inflated from banner_item_layout.
    return (BannerItemLayoutBinding)bind(component, view, R.layout.banner_item_layout);
  }
}
