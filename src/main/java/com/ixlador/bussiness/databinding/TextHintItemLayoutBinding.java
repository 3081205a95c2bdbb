/*
 * Holds the binding contract for the text hint item layout: a nullable TextHintItem slot and
 * static factories that inflate R.layout.text_hint_item_layout or bind an already inflated view.
 * Each non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated twin,
 * which calls ViewDataBinding. Storing the item and refreshing views are left to the subclass
 * through setHintItem.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.TextHintItem;

public abstract class TextHintItemLayoutBinding extends ViewDataBinding {
  /**
   * Marked Bindable so that notifyPropertyChanged(BR.item) in the subclass reaches
   * property observers.
   */
  @Bindable
  public TextHintItem mHintItem;

  /**
   * The local field count goes straight to ViewDataBinding; it is the number of observable fields
   * the subclass tracks.
   */
  public TextHintItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHintItem(@Nullable TextHintItem hintItem);

  @Nullable
  public TextHintItem getHintItem() {
    // Returns whatever was last stored, which may be null; reading it does not trigger a rebind.
    return mHintItem;
  }

  @NonNull
  public static TextHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<TextHintItemLayoutBinding>inflateInternal(inflater, R.layout.text_hint_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TextHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextHintItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<TextHintItemLayoutBinding>inflateInternal(inflater, R.layout.text_hint_item_layout, null, false, component);
  }

  public static TextHintItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextHintItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from text_hint_item_layout.
    return (TextHintItemLayoutBinding)bind(component, view, R.layout.text_hint_item_layout);
  }
}
