/*
 * Declares the binding for a single image item: it has no view fields of its own and holds the
 * bindable ImageItem. The inflate overloads inflate R.layout.item_image_layout, and bind wraps an
 * existing view from that layout. Without an explicit component, they use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement setItem to store the item and
 * schedule a refresh.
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
import com.ixlador.mall.detail.bean.ImageItem;

public abstract class ItemImageLayoutBinding extends ViewDataBinding {
  /**
   * Item whose URL is loaded into the image; null until setItem runs.
   */
  @Bindable
  public ImageItem mItem;

  public ItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the item in mItem so getItem returns it.
   */
  public abstract void setItem(@Nullable ImageItem item);
  @Nullable
  public ImageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, null, false, component);
  }

  public static ItemImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageLayoutBinding)bind(component, view, R.layout.item_image_layout);
  }
}
