package com.ixlador.brandsales.databinding;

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

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.my.bean.MineItem;

/**
 * Declares the binding type for layout mine_recycler_grid_item, exposing its icon ImageView and
 * title TextView and the bindable MineItem. The factories without a component argument pass
 * DataBindingUtil's default component on. The component overloads call inflateInternal or bind
 * with R.layout.mine_recycler_grid_item, and the concrete subclass supplies setItem.
 */
public abstract class MineRecyclerGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The subclass's setItem writes this and marks it dirty; the subclass's click handler also reads
   * it when a click happens.
   */
  @Bindable
  public MineItem mItem;

  /**
   * _localFieldCount is the number of observable fields tracked; the subclass passes 0.
   */
  public MineRecyclerGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable MineItem item);

  @Nullable
  public MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static MineRecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MineRecyclerGridItemBinding>inflateInternal(inflater, R.layout.mine_recycler_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static MineRecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineRecyclerGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<MineRecyclerGridItemBinding>inflateInternal(inflater, R.layout.mine_recycler_grid_item, null, false, component);
  }

  public static MineRecyclerGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineRecyclerGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a mine_recycler_grid_item layout.
    return (MineRecyclerGridItemBinding)bind(component, view, R.layout.mine_recycler_grid_item);
  }
}
