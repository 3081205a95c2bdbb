/*
 * Abstract binding for layout_zero_item that exposes no view fields and only holds the
 * ZeroProductItem to display. Static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. Overloads without a component use the default binding component, and setItem is left to a
 * subclass.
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

public abstract class LayoutZeroItemBinding extends ViewDataBinding {

  /**
   * Current product item or null; a subclass's setItem updates it together with the dirty state
   * that drives the view refresh.
   */
  @Bindable
  public com.ixlador.bussiness.bean.ZeroProductItem mItem;

  /**
   * Takes no view arguments because the layout's views are held by the subclass instead.
   */
  public LayoutZeroItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.ixlador.bussiness.bean.ZeroProductItem item);

  @Nullable
  public com.ixlador.bussiness.bean.ZeroProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutZeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_zero_item; root supplies layout params and becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutZeroItemBinding>inflateInternal(inflater, R.layout.layout_zero_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZeroItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZeroItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutZeroItemBinding>inflateInternal(inflater, R.layout.layout_zero_item, null, false, component);
  }

  public static LayoutZeroItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZeroItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutZeroItemBinding)bind(component, view, R.layout.layout_zero_item);
  }
}
