/*
 * Declares the binding contract for a vertical mall item card: seventeen view references stored by
 * the constructor, a nullable VerticalProductItem slot, and static factories for
 * R.layout.vertical_mall_item_layout. It has the same view set as VerbProductItemLayoutBinding
 * plus bottomDivider, and uses VerticalProductItem as the item type. The non-deprecated inflate
 * and bind overloads fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * twins that call ViewDataBinding. Storing the item is left to setProductItem in a subclass.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.base.widge.RoundImageView;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.VerticalProductItem;

public abstract class VerticalMallItemLayoutBinding extends ViewDataBinding {
  /**
   * getProductItem reads this field, which stays null until something assigns it. Bindable marks
   * it as an observable data binding property.
   */
  @Bindable
  public VerticalProductItem mProductItem;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView productSalesText;

  @NonNull
  public final TextView postLabel;

  @NonNull
  public final DelTextView beforePriceText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView productTicketText;

  @NonNull
  public final TextView productTitleText;

  @NonNull
  public final TextView productFromText;

  @NonNull
  public final View postLabelDivider;

  /**
   * This extra divider is the one view that VerbProductItemLayoutBinding does not have.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * Views are taken in the field order, ending with bottomDivider. The constructor only stores
   * them and does no lookup or casting, so a caller must pass each view in its matching position.
   */
  public VerticalMallItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RoundImageView productImage,
      RelativeLayout couponContainer, RelativeLayout infoLayout, RelativeLayout priceLayout,
      RelativeLayout titleLayout, TextView subtitleText, TextView productSalesText,
      TextView postLabel, DelTextView beforePriceText, TextView productPriceText,
      TextView priceTitleText, TextView productTicketText, TextView productTitleText,
      TextView productFromText, View postLabelDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productImage = productImage;
    this.couponContainer = couponContainer;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.titleLayout = titleLayout;
    this.subtitleText = subtitleText;
    this.productSalesText = productSalesText;
    this.postLabel = postLabel;
    this.beforePriceText = beforePriceText;
    this.productPriceText = productPriceText;
    this.priceTitleText = priceTitleText;
    this.productTicketText = productTicketText;
    this.productTitleText = productTitleText;
    this.productFromText = productFromText;
    this.postLabelDivider = postLabelDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Abstract here, so whether and when the views refresh for a new item is decided by the
   * subclass.
   */
  public abstract void setProductItem(@Nullable VerticalProductItem productItem);

  @Nullable
  public VerticalProductItem getProductItem() {
    // Returns the field as it is, which is null if nothing was set.
    return mProductItem;
  }

  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalMallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.vertical_mall_item_layout, null, false, component);
  }

  public static VerticalMallItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalMallItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from vertical_mall_item_layout.
    return (VerticalMallItemLayoutBinding)bind(component, view, R.layout.vertical_mall_item_layout);
  }
}
