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
import com.ixlador.mall.bean.LabelItem;

/**
 * Declares the search label binding: a root RelativeLayout and the LabelItem that a subclass binds
 * into it, with static factories that inflate or bind search_label_item_layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate or bind and then cast the result.
 */
public abstract class SearchLabelItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @Bindable
  public LabelItem mItem;

  public SearchLabelItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * The implementing class decides how the item reaches the views.
   */
  public abstract void setItem(@Nullable LabelItem item);

  @Nullable
  public LabelItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root.
    return (SearchLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_label_item_layout, root, attachToRoot, component);
  }
  @NonNull
  public static SearchLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the view itself.
    return (SearchLabelItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_label_item_layout, null, false, component);
  }
  public static SearchLabelItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SearchLabelItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from search_label_item_layout.
    return (SearchLabelItemLayoutBinding)bind(component, view, R.layout.search_label_item_layout);
  }
}
