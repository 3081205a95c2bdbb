/*
 * Declares the view holder for similar_mall_item_layout, with final references to its views, one
 * bindable SimilarProductItem, and static factories that inflate the layout or attach to a view
 * already inflated from it. The factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass. Callers then give an item to setItem, and the subclass writes it to the views
 * on the next rebind.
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
import com.ixlador.bussiness.bean.SimilarProductItem;

public abstract class SimilarMallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * An ImageView whose visibility the subclass sets from the item's isShowPostLabel flag.
   */
  @NonNull
  public final ImageView postLabelLayout;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final DelTextView beforePriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView fromText;

  /**
   * Set through setItem and read by getItem and by the subclass's bind and click code; null is
   * accepted.
   */
  @Bindable
  public SimilarProductItem mItem;

  /**
   * Receives the views in the slot order chosen by the subclass; the title text view is not among
   * them and is held by the subclass.
   */
  public SimilarMallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView postLabelLayout, ImageView productImage,
      RelativeLayout couponLayout, RelativeLayout titleLayout, TextView labelView,
      TextView salesText, DelTextView beforePriceText, TextView priceText, TextView priceTitleText,
      TextView ticketText, TextView fromText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.postLabelLayout = postLabelLayout;
    this.productImage = productImage;
    this.couponLayout = couponLayout;
    this.titleLayout = titleLayout;
    this.labelView = labelView;
    this.salesText = salesText;
    this.beforePriceText = beforePriceText;
    this.priceText = priceText;
    this.priceTitleText = priceTitleText;
    this.ticketText = ticketText;
    this.fromText = fromText;
  }

  /**
   * Implementations store the item and request a rebind; null is a valid argument.
   */
  public abstract void setItem(@Nullable SimilarProductItem item);

  @Nullable
  public SimilarProductItem getItem() {
    return mItem;
  }

  /**
   * Uses the default component; attachToRoot has the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static SimilarMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimilarMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimilarMallItemLayoutBinding>inflateInternal(inflater, R.layout.similar_mall_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so attachToRoot is fixed to false.
   */
  @Deprecated
  @NonNull
  public static SimilarMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimilarMallItemLayoutBinding>inflateInternal(inflater, R.layout.similar_mall_item_layout, null, false, component);
  }

  public static SimilarMallItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view inflated from similar_mall_item_layout; the cast relies on the
   * runtime mapping that layout id to this type.
   */
  @Deprecated
  public static SimilarMallItemLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (SimilarMallItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.similar_mall_item_layout);
  }
}
