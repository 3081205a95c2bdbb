/*
 * Declares the binding for a row showing a product's title, prices, sales, source, coupon and
 * red-packet views. It holds final references to those views and to the bindable item, and offers
 * static factories. The inflate overloads inflate R.layout.head_product_title_item_layout,
 * optionally into a parent, and bind wraps a view already inflated from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Subclasses supply setProduct,
 * which stores the item and schedules the views to be refreshed.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem;

public abstract class HeadProductTitleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView enterIcon;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView postIcon;

  @NonNull
  public final RelativeLayout redPacketLayout;

  @NonNull
  public final DelTextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView saveMoneyText;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView redPacketText;

  /**
   * Current item, read back by getProduct and by the subclass when it refreshes the views; null
   * until setProduct is called.
   */
  @Bindable
  public HeadProductTitleItem mProduct;

  /**
   * Views arrive by position, in an order that differs from the field declarations. A caller that
   * swaps two arguments of the same type, such as two TextViews, still compiles but wires the
   * wrong view to the field.
   */
  public HeadProductTitleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView enterIcon, ImageView postIcon,
      RelativeLayout couponLayout, RelativeLayout redPacketLayout,
      DelTextView priceText, TextView couponText, TextView saveMoneyText,
      TextView sourceText, TextView originalPriceText, TextView priceTitleText,
      TextView titleText ,TextView redPacketText,View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterIcon = enterIcon;
    this.postIcon = postIcon;
    this.couponLayout = couponLayout;
    this.redPacketLayout = redPacketLayout;
    this.priceText = priceText;
    this.couponText = couponText;
    this.saveMoneyText = saveMoneyText;
    this.sourceText = sourceText;
    this.originalPriceText = originalPriceText;
    this.priceTitleText = priceTitleText;
    this.titleText = titleText;
    this.redPacketText = redPacketText;
    this.divider = divider;
  }

  /**
   * Implementations must store the item in mProduct so getProduct returns it; null is accepted.
   */
  public abstract void setProduct(@Nullable HeadProductTitleItem item);
  @Nullable
  public HeadProductTitleItem getProduct() {
    return mProduct;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadProductTitleItemLayoutBinding>inflateInternal(inflater, R.layout.head_product_title_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeadProductTitleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<HeadProductTitleItemLayoutBinding>inflateInternal(inflater, R.layout.head_product_title_item_layout, null, false, component);
  }

  public static HeadProductTitleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadProductTitleItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view must come from that
    // layout for the cast to hold.
    return (HeadProductTitleItemLayoutBinding)bind(component, view, R.layout.head_product_title_item_layout);
  }
}
