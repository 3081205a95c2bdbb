/*
 * Declares the shop-owner item binding: a round shop image and four text views that a subclass
 * fills from an OwnerItem, plus static factories that inflate or bind owner_item_layout. The
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which do the inflation or binding and cast the result.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.RoundImageView;
import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.OwnerItem;

public abstract class OwnerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView shopImage;

  @NonNull
  public final TextView babyDesView;

  @NonNull
  public final TextView postServiceView;

  @NonNull
  public final TextView buyerServiceView;

  @NonNull
  public final TextView shopNameView;

  @Bindable
  public OwnerItem mItem;

  /**
   * The five views arrive already found in the layout, and the subclass must pass them in exactly
   * this order.
   */
  public OwnerItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView shopImage, TextView babyDesView, TextView postServiceView,
      TextView buyerServiceView, TextView shopNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopImage = shopImage;
    this.babyDesView = babyDesView;
    this.postServiceView = postServiceView;
    this.buyerServiceView = buyerServiceView;
    this.shopNameView = shopNameView;
  }

  /**
   * The implementation in OwnerItemLayoutBindingImpl stores the item, marks it dirty and schedules
   * a rebind.
   */
  public abstract void setItem(@Nullable OwnerItem item);

  @Nullable
  public OwnerItem getItem() {
    return mItem;
  }

  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, though root may still supply its
    // layout parameters.
    return (OwnerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_layout, root, attachToRoot, component);
  }
  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static OwnerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return (OwnerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_layout, null, false, component);
  }
  public static OwnerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static OwnerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from owner_item_layout.
    return (OwnerItemLayoutBinding)bind(component, view, R.layout.owner_item_layout);
  }
}
