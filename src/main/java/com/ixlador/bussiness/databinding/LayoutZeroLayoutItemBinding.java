/*
 * Declares the binding contract for the layout_zero_layout_item layout. It holds references to a
 * title row and its text view, and keeps the bound ZeroLayoutItem in mItem. Its static factories
 * either inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, and the concrete subclass
 * supplies setItem and the view updates.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.ZeroLayoutItem;

public abstract class LayoutZeroLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Written by the subclass's setItem and returned as is by getItem; it may be null, and then
   * every bound view receives null values.
   */
  @Bindable
  public ZeroLayoutItem mItem;

  public LayoutZeroLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.titleView = titleView;
  }

  /**
   * Abstract so the concrete binding decides how a new item marks its views for refresh.
   */
  public abstract void setItem(@Nullable ZeroLayoutItem item);

  @Nullable
  public ZeroLayoutItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutZeroLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZeroLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZeroLayoutItemBinding>inflateInternal(inflater, R.layout.layout_zero_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZeroLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZeroLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<LayoutZeroLayoutItemBinding>inflateInternal(inflater, R.layout.layout_zero_layout_item, null, false, component);
  }

  public static LayoutZeroLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZeroLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists by this layout id; the cast holds only for a view inflated
    // from layout_zero_layout_item.
    return (LayoutZeroLayoutItemBinding)bind(component, view, R.layout.layout_zero_layout_item);
  }
}
