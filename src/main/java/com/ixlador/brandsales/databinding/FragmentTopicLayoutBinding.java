/*
 * Gives typed access to the four views of fragment_topic_layout: a refresh container, its
 * load-more footer, a RecyclerView and a no-data view. It also holds the TopicViewModel attached
 * to the layout. inflate and bind pass the layout id to ViewDataBinding, which creates the
 * concrete subclass and feeds the located views into this constructor. The view model is written
 * through the abstract setViewModel and read through getViewModel.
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

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.topic.TopicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  public TopicViewModel mViewModel;

  /**
   * The super call runs first so the base class can record the root and local field count before
   * the views are stored in their final fields.
   */
  public FragmentTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoDataView noDataView, SmartRefreshLayout smartLayout, ClassicsFooter swipeLoadMoreFooter,
      RecyclerView swipeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.smartLayout = smartLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new view model leads to a rebind.
   */
  public abstract void setViewModel(@Nullable TopicViewModel viewModel);

  @Nullable
  public TopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, null, false, component);
  }

  /**
   * Binds a view that already came from fragment_topic_layout, without inflating a new one.
   */
  public static FragmentTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicLayoutBinding)bind(component, view, R.layout.fragment_topic_layout);
  }
}
