package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.bean.HotKeywordItem;

/**
 * Declares the hot keyword label binding: a root RelativeLayout and the HotKeywordItem that a
 * subclass binds into it, with static factories that inflate or bind search_hot_label_item_layout.
 * Overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work and cast the result.
 */
public abstract class SearchHotLabelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public HotKeywordItem mItem;

  /**
   * Only the root layout is exposed here; the inner text view is held by the subclass.
   */
  public SearchHotLabelItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setItem(@Nullable HotKeywordItem item);

  @Nullable
  public HotKeywordItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return (SearchHotLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_label_item_layout, root, attachToRoot, component);
  }
  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchHotLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return (SearchHotLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_hot_label_item_layout, null, false, component);
  }
  public static SearchHotLabelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SearchHotLabelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchHotLabelItemLayoutBinding)bind(component, view, R.layout.search_hot_label_item_layout);
  }
}
