/*
 * Abstract binding for activity_new_product_detail. It holds a NewProductDetailViewModel variable
 * but exposes no child views as fields. The static inflate and bind overloads create or wrap the
 * layout, and forward DataBindingUtil's default component when none is given. setViewModel is left
 * abstract, so the concrete subclass decides what storing the model does.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.detail.NewProductDetailViewModel;

public abstract class ActivityNewProductDetailBinding extends ViewDataBinding {
  @Bindable
  public NewProductDetailViewModel mViewModel;

  /**
   * No view references are passed up, unlike bindings whose layouts give ids to child views.
   */
  public ActivityNewProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public NewProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The only variable this binding accepts. Implementations are expected to keep the value in
   * mViewModel so that getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable NewProductDetailViewModel viewModel);

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewProductDetailBinding>inflateInternal(inflater, R.layout.activity_new_product_detail, null, false, component);
  }

  public static ActivityNewProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding looked up for activity_new_product_detail being this type.
    return (ActivityNewProductDetailBinding)bind(component, view, R.layout.activity_new_product_detail);
  }
}
