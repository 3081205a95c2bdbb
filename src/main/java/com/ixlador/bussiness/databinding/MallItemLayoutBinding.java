/*
 * Declares the binding contract for the mall_item_layout product card. It holds twelve view
 * references: the card, the product and post-label images, the coupon and title rows, and text
 * views for the subtitle, sales, price title, previous price, price, ticket and platform price.
 * The bound ProductItem is kept in mItem. All inflate and bind overloads resolve the
 * mall_item_layout id through ViewDataBinding, and the subclass implements setItem and the view
 * updates.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.ProductItem;

public abstract class MallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final ImageView postLabelImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView salesView;

  @NonNull
  public final TextView priceTitleView;

  /**
   * Declared as DelTextView rather than a plain TextView, so a subclass must pass a view of that
   * type for this slot.
   */
  @NonNull
  public final DelTextView beforePriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView ticketView;

  @NonNull
  public final TextView platformPriceView;

  /**
   * Shared with the subclass, which writes it in setItem and reads it both when binding and when
   * the card is clicked.
   */
  @Bindable
  public ProductItem mItem;

  /**
   * The parameter order differs from the order of the field declarations (beforePriceView comes
   * before priceTitleView here), so callers must follow this parameter list.
   */
  public MallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView postLabelImage, ImageView productImage,
      RelativeLayout couponLayout, RelativeLayout titleLayout, TextView subtitleView,
      TextView salesView, DelTextView beforePriceView, TextView priceView,
      TextView priceTitleView, TextView ticketView, TextView platformPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.postLabelImage = postLabelImage;
    this.productImage = productImage;
    this.couponLayout = couponLayout;
    this.titleLayout = titleLayout;
    this.subtitleView = subtitleView;
    this.salesView = salesView;
    this.priceTitleView = priceTitleView;
    this.beforePriceView = beforePriceView;
    this.priceView = priceView;
    this.ticketView = ticketView;
    this.platformPriceView = platformPriceView;
  }

  /**
   * Implemented by the subclass to store the item and mark the views for refresh.
   */
  public abstract void setItem(@Nullable ProductItem item);

  @Nullable
  public ProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always with
    // R.layout.mall_item_layout.
    return ViewDataBinding.<MallItemLayoutBinding>inflateInternal(inflater, R.layout.mall_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach; the caller must place the root view.
    return ViewDataBinding.<MallItemLayoutBinding>inflateInternal(inflater, R.layout.mall_item_layout, null, false, component);
  }

  public static MallItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is mall_item_layout, since the result is cast to this
    // binding type.
    return (MallItemLayoutBinding)bind(component, view, R.layout.mall_item_layout);
  }
}
