/*
 * Declares the view fields and view-model slot of the search screen's binding and gives static
 * ways to build it from the activity_search layout. The inflate overloads inflate that layout and
 * wrap it; the bind overloads wrap a view already inflated from it. The concrete subclass fills
 * the fields through the constructor and implements setViewModel.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.mall.R;
import com.ixlador.mall.search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView ivHot;

  @NonNull
  public final ImageView ivThreePointIcon;

  @NonNull
  public final RecyclerView recycleHotLabel;

  @NonNull
  public final RecyclerView recycleKeyword;

  @NonNull
  public final RecyclerView recycleLabel;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlLabel;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Written only through setViewModel in the subclass, and returned by getViewModel; it is null
   * until a model is set.
   */
  @Bindable
  public SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * Each view is assigned once here and never reassigned.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivClear, ImageView ivDelete, TextView ivHot,
      ImageView ivThreePointIcon, RecyclerView recycleHotLabel, RecyclerView recycleKeyword,
      RecyclerView recycleLabel, RelativeLayout rlCenter, RelativeLayout rlHot,
      RelativeLayout rlLabel, RelativeLayout rlSearch, TextView tvRightBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.ivHot = ivHot;
    this.ivThreePointIcon = ivThreePointIcon;
    this.recycleHotLabel = recycleHotLabel;
    this.recycleKeyword = recycleKeyword;
    this.recycleLabel = recycleLabel;
    this.rlCenter = rlCenter;
    this.rlHot = rlHot;
    this.rlLabel = rlLabel;
    this.rlSearch = rlSearch;
    this.tvRightBtn = tvRightBtn;
  }

  /**
   * ActivitySearchBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view itself.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_search, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
