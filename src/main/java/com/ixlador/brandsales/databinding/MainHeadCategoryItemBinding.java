/*
 * Exposes the RecyclerView of main_head_category_item as itemList and holds the MainHeadItem shown
 * by that layout. The static inflate and bind methods give the layout id to ViewDataBinding, which
 * creates the concrete subclass and passes the located list into the constructor. The item is
 * supplied through the abstract setMainHeadItem and read back through getMainHeadItem.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.bean.MainHeadItem;

public abstract class MainHeadCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  /**
   * Set by the subclass's setMainHeadItem and returned by getMainHeadItem; null until an item is
   * given.
   */
  @Bindable
  public MainHeadItem mMainHeadItem;

  /**
   * itemList is fixed at construction, so the same RecyclerView instance serves every item later
   * bound to this binding.
   */
  public MainHeadCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty so the item's data and render type
   * reach itemList.
   */
  public abstract void setMainHeadItem(@Nullable MainHeadItem headItem);

  @Nullable
  public MainHeadItem getMainHeadItem() {
    return mMainHeadItem;
  }

  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true attaches the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHeadCategoryItemBinding>inflateInternal(inflater, R.layout.main_head_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHeadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHeadCategoryItemBinding>inflateInternal(inflater, R.layout.main_head_category_item, null, false, component);
  }

  public static MainHeadCategoryItemBinding bind(@NonNull View view) {
    // Reuses an already inflated main_head_category_item view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHeadCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainHeadCategoryItemBinding)bind(component, view, R.layout.main_head_category_item);
  }
}
