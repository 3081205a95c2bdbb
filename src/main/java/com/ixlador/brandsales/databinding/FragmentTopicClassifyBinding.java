/*
 * Exposes the views of the fragment_topic_classify layout as typed final fields and holds the
 * TopicClassifyViewModel bound to that layout. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which builds the concrete subclass and hands the located views to the
 * constructor. Overloads without a component argument fall back to DataBindingUtil's default
 * component. The view model is set through the abstract setViewModel, which the subclass
 * implements, and read back with getViewModel.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.topic.TopicClassifyViewModel;

public abstract class FragmentTopicClassifyBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final NoDataView noDataLayout;

  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvSearchDefault;

  /**
   * Backing field for getViewModel, filled by the subclass's setViewModel; it stays null until
   * that runs.
   */
  @Bindable
  public TopicClassifyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored once in a final field and never reassigned, so a field stays tied to the hierarchy
   * this binding was built from.
   */
  public FragmentTopicClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, LinearLayout headLayout, RecyclerView categoryList, NoDataView noDataLayout,
      FrameLayout searchLayout, RecyclerView swipeTarget, TextView tvSearchDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.headLayout = headLayout;
    this.categoryList = categoryList;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
    this.swipeTarget = swipeTarget;
    this.tvSearchDefault = tvSearchDefault;
  }

  /**
   * Abstract so the subclass decides what a new view model triggers; getViewModel only reads the
   * stored field.
   */
  public abstract void setViewModel(@Nullable TopicClassifyViewModel viewModel);

  @Nullable
  public TopicClassifyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static FragmentTopicClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicClassifyBinding>inflateInternal(inflater, R.layout.fragment_topic_classify, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so no parent layout parameters are applied to the
   * returned root view.
   */
  @NonNull
  public static FragmentTopicClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicClassifyBinding>inflateInternal(inflater, R.layout.fragment_topic_classify, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentTopicClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicClassifyBinding)bind(component, view, R.layout.fragment_topic_classify);
  }
}
