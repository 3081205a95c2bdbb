package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.mall.R;
import com.ixlador.mall.search.dialog.NewAutoSearchDialogActivity;

/**
 * Typed view holder for R.layout.new_auto_search_activity_layout. mActivity is the only variable
 * and is set through setActivity.
 */
public abstract class NewAutoSearchActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView ivSeeDetail;

  @NonNull
  public final TextView ivSeekMore;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlInfoTop;

  @NonNull
  public final RelativeLayout rlSearchBtn;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final DelTextView tvBeforePrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRedValueText;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSeeMoreOne;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final View viewDivider;

  @Bindable
  public NewAutoSearchDialogActivity mActivity;

  public NewAutoSearchActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivImg, TextView ivSeeDetail,
      TextView ivSeekMore, ImageView ivShop, LinearLayout llRedPacket, RelativeLayout rlCoupon,
      RelativeLayout rlInfo, RelativeLayout rlInfoTop, RelativeLayout rlSearchBtn,
      TextView textView2, DelTextView tvBeforePrice, TextView tvPrice, TextView tvPriceTitle,
      TextView tvProductTitle, TextView tvRedValueText, TextView tvSales, TextView tvSeeMoreOne,
      TextView tvShopName, TextView tvTicket, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.ivSeeDetail = ivSeeDetail;
    this.ivSeekMore = ivSeekMore;
    this.ivShop = ivShop;
    this.llRedPacket = llRedPacket;
    this.rlCoupon = rlCoupon;
    this.rlInfo = rlInfo;
    this.rlInfoTop = rlInfoTop;
    this.rlSearchBtn = rlSearchBtn;
    this.textView2 = textView2;
    this.tvBeforePrice = tvBeforePrice;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvProductTitle = tvProductTitle;
    this.tvRedValueText = tvRedValueText;
    this.tvSales = tvSales;
    this.tvSeeMoreOne = tvSeeMoreOne;
    this.tvShopName = tvShopName;
    this.tvTicket = tvTicket;
    this.viewDivider = viewDivider;
  }

  public abstract void setActivity(@Nullable NewAutoSearchDialogActivity activity);

  @Nullable
  public NewAutoSearchDialogActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewAutoSearchActivityLayoutBinding>inflateInternal(inflater, R.layout.new_auto_search_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewAutoSearchActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewAutoSearchActivityLayoutBinding>inflateInternal(inflater, R.layout.new_auto_search_activity_layout, null, false, component);
  }

  public static NewAutoSearchActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewAutoSearchActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewAutoSearchActivityLayoutBinding)bind(component, view, R.layout.new_auto_search_activity_layout);
  }
}
