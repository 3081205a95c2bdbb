/*
 * Abstract binding for category_holder_lv2_grid_item, exposing an image view and a name text view
 * and holding the CategoryGridItem they display. The inflate overloads inflate that layout through
 * ViewDataBinding, and the bind overloads attach to a view already inflated from it. Each overload
 * without a component argument passes the default binding component, and a subclass implements
 * setItem to refresh the views.
 */
package com.ixlador.bussiness.databinding;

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

import com.ixlador.bussiness.R;

public abstract class CategoryHolderLv2GridItemBinding extends ViewDataBinding {

  /**
   * Target for the item's image address, assigned once in the constructor from the mapped layout
   * views.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  /**
   * Current grid item or null. Only the subclass's setItem marks it dirty, so assigning this field
   * alone leaves the views unchanged.
   */
  @Bindable
  public com.ixlador.bussiness.bean.CategoryGridItem mItem;

  public CategoryHolderLv2GridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = nameView;
  }

  public abstract void setItem(@Nullable com.ixlador.bussiness.bean.CategoryGridItem item);

  @Nullable
  public com.ixlador.bussiness.bean.CategoryGridItem getItem() {
    return mItem;
  }

  @NonNull
  public static CategoryHolderLv2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryHolderLv2GridItemBinding>inflateInternal(inflater, R.layout.category_holder_lv2_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryHolderLv2GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryHolderLv2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryHolderLv2GridItemBinding>inflateInternal(inflater, R.layout.category_holder_lv2_grid_item, null, false, component);
  }

  public static CategoryHolderLv2GridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryHolderLv2GridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from category_holder_lv2_grid_item; the cast is
    // valid only for that layout.
    return (CategoryHolderLv2GridItemBinding)bind(component, view, R.layout.category_holder_lv2_grid_item);
  }
}
