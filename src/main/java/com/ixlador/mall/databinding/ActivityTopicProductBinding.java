/*
 * Holds typed references to the five views of the activity_topic_product layout: a toolbar, a
 * refreshable list with its load-more footer, and an empty-state view. No bound variable is
 * declared, so the class only exposes views. The static inflate overloads create the view tree
 * from that layout, and bind wraps a tree that already exists. Each returns a subclass instance
 * whose constructor fills the fields.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityTopicProductBinding extends ViewDataBinding {
  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final CommonWebToolbar toolbar;

  /**
   * _localFieldCount is passed straight to the base class. The views arrive cast from the
   * subclass's mapped view array.
   */
  public ActivityTopicProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoDataView noDataView, SmartRefreshLayout swipeLayout,
      ClassicsFooter swipeLoadMoreFooter, RecyclerView swipeTarget, CommonWebToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.swipeLayout = swipeLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_topic_product under root, attaching the new tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityTopicProductBinding>inflateInternal(inflater, R.layout.activity_topic_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place binding.getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ActivityTopicProductBinding>inflateInternal(inflater, R.layout.activity_topic_product, null, false, component);
  }

  public static ActivityTopicProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_topic_product layout. The layout id selects the
    // binding, and the result is cast to this type.
    return (ActivityTopicProductBinding)bind(component, view, R.layout.activity_topic_product);
  }
}
