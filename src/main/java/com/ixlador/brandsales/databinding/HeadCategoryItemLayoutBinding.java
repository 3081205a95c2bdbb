/*
 * Binding for head_category_item_layout that declares no view fields and carries a single
 * HeadCategoryItem. Callers inflate or bind the layout through the static factories, then hand the
 * item to setHeadCategoryItem. The subclass implements that setter and uses the item's data to
 * fill the layout's list. getHeadCategoryItem returns whatever was last stored.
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
import com.ixlador.brandsales.home.bean.HeadCategoryItem;

public abstract class HeadCategoryItemLayoutBinding extends ViewDataBinding {
  /**
   * Backing field for getHeadCategoryItem, set by the subclass's setter; null means no item has
   * been supplied.
   */
  @Bindable
  public HeadCategoryItem mHeadCategoryItem;

  /**
   * Takes no views because this layout exposes none by id; the subclass keeps its own references.
   */
  public HeadCategoryItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty so the new item reaches the
   * views.
   */
  public abstract void setHeadCategoryItem(@Nullable HeadCategoryItem headCategoryItem);

  @Nullable
  public HeadCategoryItem getHeadCategoryItem() {
    return mHeadCategoryItem;
  }

  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeadCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.head_category_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeadCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeadCategoryItemLayoutBinding>inflateInternal(inflater, R.layout.head_category_item_layout, null, false, component);
  }

  public static HeadCategoryItemLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from head_category_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadCategoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeadCategoryItemLayoutBinding)bind(component, view, R.layout.head_category_item_layout);
  }
}
