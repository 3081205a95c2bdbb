/*
 * Abstract binding for the category_holder_lv1 layout: it exposes the layout's name text view and
 * indicator view and holds the CategoryTextItem bound to them. Static inflate and bind overloads
 * create or attach an instance through ViewDataBinding, and each overload without a component
 * argument fills in the default binding component. setItem is abstract, so a subclass decides how
 * a new item reaches the views.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.CategoryTextItem;

public abstract class CategoryHolderLv1Binding extends ViewDataBinding {

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View indicator;

  /**
   * Read by getItem. The subclass's setItem writes it and schedules the view refresh, so writing
   * this field directly leaves the views stale until a later setItem or invalidateAll.
   */
  @Bindable
  public CategoryTextItem mItem;

  public CategoryHolderLv1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.indicator = indicator;
  }

  public abstract void setItem(@Nullable CategoryTextItem item);

  @Nullable
  public CategoryTextItem getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryHolderLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryHolderLv1Binding>inflateInternal(inflater, R.layout.category_holder_lv1, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHolderLv1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<CategoryHolderLv1Binding>inflateInternal(inflater, R.layout.category_holder_lv1, null, false, component);
  }

  public static CategoryHolderLv1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHolderLv1Binding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from category_holder_lv1 instead of inflating a new one;
    // the cast relies on the view coming from that layout.
    return (CategoryHolderLv1Binding)bind(component, view, R.layout.category_holder_lv1);
  }
}
