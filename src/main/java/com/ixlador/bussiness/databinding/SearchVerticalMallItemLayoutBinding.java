/*
 * Declares the view holder for search_vertical_mall_item_layout. It keeps final references to the
 * layout's views, holds one bindable SearchResultProductItem, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. Every factory passes the
 * same layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the runtime
 * builds the concrete subclass from that id. A caller then hands an item to setItem, and the
 * subclass copies the item's values into the views on the next rebind.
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
import com.ixlador.base.widge.RoundImageView;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.SearchResultProductItem;

public abstract class SearchVerticalMallItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundImageView productImage;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout priceLayout;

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
  public final TextView shopNameText;

  @NonNull
  public final TextView ticketText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView shopLogoImage;

  @NonNull
  public final View salesBadge;

  /**
   * Item currently shown, stored by the subclass's setItem and read by getItem and by the
   * subclass's bind and click code; null is accepted and binds empty values.
   */
  @Bindable
  public SearchResultProductItem mItem;

  /**
   * Only stores the views that the subclass located; _localFieldCount is the number of observable
   * fields the superclass tracks, and the subclass passes 0.
   */
  public SearchVerticalMallItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundImageView productImage, RelativeLayout couponLayout,
      RelativeLayout infoLayout, RelativeLayout priceLayout, RelativeLayout titleLayout,
      TextView labelView, TextView salesText, DelTextView beforePriceText, TextView priceText,
      TextView priceTitleText, TextView shopNameText, TextView ticketText, TextView titleText,
      ImageView shopLogoImage, View salesBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.productImage = productImage;
    this.couponLayout = couponLayout;
    this.infoLayout = infoLayout;
    this.priceLayout = priceLayout;
    this.titleLayout = titleLayout;
    this.labelView = labelView;
    this.salesText = salesText;
    this.beforePriceText = beforePriceText;
    this.priceText = priceText;
    this.priceTitleText = priceTitleText;
    this.shopNameText = shopNameText;
    this.ticketText = ticketText;
    this.titleText = titleText;
    this.shopLogoImage = shopLogoImage;
    this.salesBadge = salesBadge;
  }

  /**
   * Implementations must store the item and schedule a rebind so the views pick it up; null is a
   * valid argument.
   */
  public abstract void setItem(@Nullable SearchResultProductItem item);

  @Nullable
  public SearchResultProductItem getItem() {
    return mItem;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate, so pass true only when root should become the parent at once.
   */
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the runtime with this layout's id; the generic argument fixes the return type, so
   * the caller needs no cast.
   */
  @Deprecated
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchVerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.search_vertical_mall_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view gets no layout params from a parent until
   * it is added to one.
   */
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchVerticalMallItemLayoutBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchVerticalMallItemLayoutBinding>inflateInternal(inflater, R.layout.search_vertical_mall_item_layout, null, false, component);
  }

  /**
   * Attaches to a view that was inflated from search_vertical_mall_item_layout, using the default
   * component.
   */
  public static SearchVerticalMallItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchVerticalMallItemLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the runtime builds the binding class mapped to this layout id.
    return (SearchVerticalMallItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.search_vertical_mall_item_layout);
  }
}
