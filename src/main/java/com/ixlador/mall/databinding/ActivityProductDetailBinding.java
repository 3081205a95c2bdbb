/*
 * Abstract binding for activity_product_detail. It exposes fifteen views of that layout as final
 * fields, among them an app bar, a banner, a refresh layout with a classic footer, a list, a web
 * view and a view stub, and it holds a ProductDetailViewModel variable. The static inflate
 * overloads create the layout, and bind wraps an existing one. Overloads without a component
 * argument forward DataBindingUtil's default component to the overload that takes one. Instances
 * come from a concrete subclass, which supplies the view references to the constructor and
 * implements setViewModel.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.ixlador.mall.detail.ProductDetailViewModel;
import com.ixlador.mall.widget.BannerLayout;
import com.ixlador.mall.widget.DetailPageToolBar;
import com.ixlador.mall.widget.LanternView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LanternView lanternView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final NoDataView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final DetailPageToolBar detailPageToolBar;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The proxy tracks the stub before it is inflated and the inflated view afterwards. Check
   * isInflated before using the inflated root.
   */
  @NonNull
  public final ViewStubProxy viewStub;

  @NonNull
  public final WebView webView;

  @Bindable
  public ProductDetailViewModel mViewModel;

  /**
   * Only stores the references. The parameter order is the contract with the subclass that passes
   * the views in, so reordering must be matched there.
   */
  public ActivityProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, BannerLayout bannerLayout,
      CoordinatorLayout coordinatorLayout, ImageView imageView, LanternView lanternView,
      RelativeLayout relativeLayout, NoDataView noDataView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, ClassicsFooter classicsFooter,
      DetailPageToolBar detailPageToolBar, TextView firstTextView, TextView secondTextView,
      ViewStubProxy viewStub, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView = imageView;
    this.lanternView = lanternView;
    this.relativeLayout = relativeLayout;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.classicsFooter = classicsFooter;
    this.detailPageToolBar = detailPageToolBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.viewStub = viewStub;
    this.webView = webview;
  }

  /**
   * May return null when no model has been set yet.
   */
  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so whether setting the model also schedules a rebind depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal with this layout's id. root only supplies
    // layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters until something attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_product_detail rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the binding looked up for activity_product_detail is this type.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
