/*
 * Exposes the RecyclerView of main_product_item as productList and holds the MainProductItem shown
 * in that layout. The static inflate and bind methods give the layout id to ViewDataBinding, which
 * creates the concrete subclass and supplies the located list to the constructor. The item is
 * written through the abstract setItem and read through getMainProductItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.bean.MainProductItem;

public abstract class MainProductItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView productList;

  /**
   * Backing field for getMainProductItem, written by the subclass's setItem; null until then.
   */
  @Bindable
  public MainProductItem mItem;

  /**
   * productList is stored once, so every item later set on this binding targets the same
   * RecyclerView.
   */
  public MainProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productList = productList;
  }

  /**
   * Implemented by the subclass; getMainProductItem returns whatever value this setter last
   * stored.
   */
  public abstract void setItem(@Nullable MainProductItem item);

  @Nullable
  public MainProductItem getMainProductItem() {
    return mItem;
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainProductItemBinding>inflateInternal(inflater, R.layout.main_product_item, null, false, component);
  }

  public static MainProductItemBinding bind(@NonNull View view) {
    // Wraps an existing main_product_item view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainProductItemBinding)bind(component, view, R.layout.main_product_item);
  }
}
