/*
 * Holds typed references to the auto_search_dialog_layout views, plus the bound
 * AutoSearchDialogActivity. Those views are a close icon, the product image, several titles, the
 * platform, the original and current price, sales, tvTicket and two action links. The static
 * inflate overloads build the view tree from that layout, and bind wraps a tree already inflated.
 * Each returns a subclass instance whose constructor fills the fields. mActivity is read by
 * getActivity and written by the subclass's setActivity.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.mall.R;
import com.ixlador.mall.search.dialog.AutoSearchDialogActivity;

public abstract class AutoSearchDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivSeeDetail;

  @NonNull
  public final TextView ivSeekMore;

  @NonNull
  public final DelTextView tvBeforePrice;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setActivity is called. getActivity returns whatever was last stored.
   */
  @Bindable
  public AutoSearchDialogActivity mActivity;

  /**
   * Receives the views already cast from the subclass's mapped array. _localFieldCount is passed
   * to the base class.
   */
  public AutoSearchDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivImg, TextView ivSeeDetail,
      TextView ivSeekMore, DelTextView tvBeforePrice, TextView tvPlatform, TextView tvPrice,
      TextView tvPriceTitle, TextView tvProductTitle, TextView tvSales, TextView tvTicket,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivSeeDetail = ivSeeDetail;
    this.ivSeekMore = ivSeekMore;
    this.tvBeforePrice = tvBeforePrice;
    this.tvPlatform = tvPlatform;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvSales = tvSales;
    this.tvTicket = tvTicket;
    this.tvTitle = tvTitle;
  }

  public abstract void setActivity(@Nullable AutoSearchDialogActivity activity);

  @Nullable
  public AutoSearchDialogActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static AutoSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.auto_search_dialog_layout under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<AutoSearchDialogLayoutBinding>inflateInternal(inflater, R.layout.auto_search_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AutoSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutoSearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds binding.getRoot() to a window or
    // container.
    return ViewDataBinding.<AutoSearchDialogLayoutBinding>inflateInternal(inflater, R.layout.auto_search_dialog_layout, null, false, component);
  }

  public static AutoSearchDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoSearchDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an auto_search_dialog_layout. The layout id selects the
    // binding, and the result is cast to this type.
    return (AutoSearchDialogLayoutBinding)bind(component, view, R.layout.auto_search_dialog_layout);
  }
}
