/*
 * Declares the binding type for layout main_webview_item, with the layout's X5WebView, the
 * bindable MainWebViewItem and static factories that inflate the layout or bind an existing view.
 * The factories without a component argument pass DataBindingUtil's default component to their
 * overloads. Those overloads call inflateInternal or bind with R.layout.main_webview_item, and
 * setItem is left to the concrete subclass.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.bean.MainWebViewItem;
import com.ixlador.web.view.X5WebView;

public abstract class MainWebviewItemBinding extends ViewDataBinding {
  @NonNull
  public final X5WebView webView;

  /**
   * The subclass's setItem writes this and marks it dirty; assigning the field directly schedules
   * no rebind.
   */
  @Bindable
  public MainWebViewItem mItem;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  public MainWebviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setItem(@Nullable MainWebViewItem item);

  @Nullable
  public MainWebViewItem getItem() {
    return mItem;
  }

  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MainWebviewItemBinding>inflateInternal(inflater, R.layout.main_webview_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainWebviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<MainWebviewItemBinding>inflateInternal(inflater, R.layout.main_webview_item, null, false, component);
  }

  public static MainWebviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainWebviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a main_webview_item layout.
    return (MainWebviewItemBinding)bind(component, view, R.layout.main_webview_item);
  }
}
