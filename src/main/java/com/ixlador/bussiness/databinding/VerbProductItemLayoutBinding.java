/*
 * Defines the binding contract for a product card: sixteen view references handed in by a subclass
 * constructor, a nullable VerbProductItem slot, and static factories for
 * R.layout.verb_product_item_layout. Callers get an instance through inflate or bind. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which call ViewDataBinding. Storing the item and refreshing views are left to
 * setProductItem in a subclass.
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
import com.ixlador.bussiness.bean.VerbProductItem;

public abstract class VerbProductItemLayoutBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifyPropertyChanged(BR.item) reaches observers of the
   * product item.
   */
  @Bindable
  public VerbProductItem mProductItem;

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
   * Every view arrives already found and cast by the subclass, and the constructor only stores it.
   * Argument order must therefore match this parameter list exactly, since several neighbouring
   * parameters share a type and a swap would still compile.
   */
  public VerbProductItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RoundImageView productImage, RelativeLayout couponContainer,
      RelativeLayout infoLayout, RelativeLayout priceLayout, RelativeLayout titleLayout,
      TextView subtitleText, TextView productSalesText, TextView postLabel,
      DelTextView beforePriceText, TextView productPriceText, TextView priceTitleText,
      TextView productTicketText, TextView productTitleText, TextView productFromText,
      View postLabelDivider) {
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
  }

  /**
   * The implementation in this package stores the item, raises dirty bit 0x1, notifies BR.item and
   * requests a rebind.
   */
  public abstract void setProductItem(@Nullable VerbProductItem productItem);

  @Nullable
  public VerbProductItem getProductItem() {
    // Null before any item is set, or after setProductItem(null).
    return mProductItem;
  }

  @NonNull
  public static VerbProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerbProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated card is added to root; when root is non-null, its
    // layout parameters are applied either way.
    return ViewDataBinding.<VerbProductItemLayoutBinding>inflateInternal(inflater, R.layout.verb_product_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerbProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerbProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerbProductItemLayoutBinding>inflateInternal(inflater, R.layout.verb_product_item_layout, null, false, component);
  }

  public static VerbProductItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerbProductItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a verb_product_item_layout inflation.
    return (VerbProductItemLayoutBinding)bind(component, view, R.layout.verb_product_item_layout);
  }
}
