/*
 * Holds typed references to the baby_detail_item_layout views, plus the bound BabyDetailItem. The
 * views are a nested RecyclerView, the item's RelativeLayout and its text. The static inflate
 * overloads build the view tree from that layout, and bind wraps a tree already inflated. Each
 * returns a subclass instance whose constructor fills the fields, and the subclass must implement
 * setItem.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.mall.R;
import com.ixlador.mall.detail.bean.recycle.BabyDetailItem;

public abstract class BabyDetailItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemText;

  /**
   * Null until an item is set. getItem returns the last stored value.
   */
  @Bindable
  public BabyDetailItem mItem;

  /**
   * The views arrive already cast from the subclass's mapped array. _localFieldCount is passed to
   * the base class.
   */
  public BabyDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout itemLayout, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.itemLayout = itemLayout;
    this.itemText = itemText;
  }

  public abstract void setItem(@Nullable BabyDetailItem item);

  @Nullable
  public BabyDetailItem getItem() {
    return mItem;
  }

  @NonNull
  public static BabyDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BabyDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.baby_detail_item_layout under root. When attachToRoot is false, the parent
    // only supplies layout parameters and the tree is not added to it.
    return ViewDataBinding.<BabyDetailItemLayoutBinding>inflateInternal(inflater, R.layout.baby_detail_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BabyDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BabyDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout parameters from the XML are not
    // applied.
    return ViewDataBinding.<BabyDetailItemLayoutBinding>inflateInternal(inflater, R.layout.baby_detail_item_layout, null, false, component);
  }

  public static BabyDetailItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BabyDetailItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a baby_detail_item_layout. The layout id selects the binding,
    // and the result is cast to this type.
    return (BabyDetailItemLayoutBinding)bind(component, view, R.layout.baby_detail_item_layout);
  }
}
