/*
 * Abstract binding for the activity_mall_loading layout. It exposes twelve views of that layout as
 * final fields, so callers can reach them without looking each one up. An instance comes either
 * from one of the static inflate overloads, which create the layout, or from bind, which wraps a
 * view that already exists. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.base.widge.RoundImageView;
import com.ixlador.mall.R;

public abstract class ActivityMallLoadingBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivLeft;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlane;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llRedPacketValue;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final CommonWebToolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTipText;

  @NonNull
  public final WebView webView;

  /**
   * Only stores the references it is handed. A subclass supplies them positionally in this
   * parameter order, so any reordering here must be matched wherever the views are passed in.
   */
  public ActivityMallLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivLeft, ImageView ivLoading, ImageView ivPlane, ImageView ivRight,
      ImageView ivTop, LinearLayout llRedPacketValue, FrameLayout loadingLayout,
      RelativeLayout rlLoading, CommonWebToolbar toolbar, TextView tvPrice, TextView tvTipText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivLoading = ivLoading;
    this.ivPlane = ivPlane;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.llRedPacketValue = llRedPacketValue;
    this.loadingLayout = loadingLayout;
    this.rlLoading = rlLoading;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvTipText = tvTipText;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new view is not added
   * to it.
   */
  @NonNull
  public static ActivityMallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's id; that call does the
   * inflation and returns the typed binding.
   */
  @NonNull
  @Deprecated
  public static ActivityMallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallLoadingBinding>inflateInternal(inflater, R.layout.activity_mall_loading, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters until something
   * attaches it.
   */
  @NonNull
  public static ActivityMallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallLoadingBinding>inflateInternal(inflater, R.layout.activity_mall_loading, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_mall_loading instead of creating a new one.
   */
  public static ActivityMallLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding looked up for activity_mall_loading is this type.
    return (ActivityMallLoadingBinding)bind(component, view, R.layout.activity_mall_loading);
  }
}
