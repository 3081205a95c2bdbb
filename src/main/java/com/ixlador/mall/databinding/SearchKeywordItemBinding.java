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

import com.ixlador.mall.R;
import com.ixlador.mall.bean.KeywordItem;

/**
 * Declares the keyword suggestion binding: a root layout, the keyword text view and the
 * KeywordItem that a subclass binds into them, with static factories that inflate or bind
 * search_keyword_item. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work and cast the result.
 */
public abstract class SearchKeywordItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView keywordView;

  @Bindable
  public KeywordItem mItem;

  /**
   * rootLayout comes from slot 0 and keywordView from slot 1 in the subclass.
   */
  public SearchKeywordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView keywordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.keywordView = keywordView;
  }

  public abstract void setItem(@Nullable KeywordItem item);

  @Nullable
  public KeywordItem getItem() {
    return mItem;
  }

  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only if attachToRoot says so.
    return (SearchKeywordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_keyword_item, root, attachToRoot, component);
  }
  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static SearchKeywordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchKeywordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_keyword_item, null, false, component);
  }
  public static SearchKeywordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static SearchKeywordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from search_keyword_item.
    return (SearchKeywordItemBinding)bind(component, view, R.layout.search_keyword_item);
  }
}
