/*
 * Holds typed references to the views of the activity_search_result layout, plus the bound
 * SearchResultViewModel. Those views are the search box, the back and clear icons, the search
 * button, a refreshable result list with its load-more footer, a keyword list and an empty-state
 * view. The static inflate overloads build that layout's view tree, and bind wraps a tree that is
 * already inflated; both return a subclass instance whose constructor fills every view field. The
 * view references are final and set once, while the model changes through setViewModel, which the
 * subclass must implement.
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

import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.ixlador.mall.search.SearchResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerKeyword;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ClassicsFooter swipeLoadMoreFooter;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvLoadingHead;

  @NonNull
  public final TextView tvSearch;

  /**
   * Set through setViewModel so the subclass can mark the binding dirty and notify observers. Null
   * until a model is supplied.
   */
  @Bindable
  public SearchResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it watches. The view
   * arguments arrive already cast from the subclass's mapped view array, so each slot must hold
   * the type declared here.
   */
  public ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearchText, ImageView ivBack, ImageView ivClear, RelativeLayout rootLayout,
      NoDataView noDataView, RecyclerView recyclerKeyword, RelativeLayout rlSearch,
      SmartRefreshLayout swipeLayout, ClassicsFooter swipeLoadMoreFooter,
      RecyclerView swipeTarget, TextView tvLoadingHead, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchText = etSearchText;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rootLayout = rootLayout;
    this.noDataView = noDataView;
    this.recyclerKeyword = recyclerKeyword;
    this.rlSearch = rlSearch;
    this.swipeLayout = swipeLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeTarget = swipeTarget;
    this.tvLoadingHead = tvLoadingHead;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable SearchResultViewModel viewModel);

  @Nullable
  public SearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component that DataBindingUtil holds, which is null
    // unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_result under root and builds the binding
    // for it. The new tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller gets a detached view tree and must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_search_result layout. ViewDataBinding.bind
    // selects the binding by layout id, and the result is cast to this type.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
