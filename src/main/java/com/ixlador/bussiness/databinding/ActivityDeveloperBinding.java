/*
 * Abstract binding for the activity_developer layout that holds typed references to four
 * RelativeLayout rows, a CommonWebToolbar and a TextView. It also offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin, which does the work through ViewDataBinding. The concrete subclass fills
 * the final view fields once, in its constructor.
 */
package com.ixlador.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.bussiness.R;

public abstract class ActivityDeveloperBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBaicuan;

  @NonNull
  public final RelativeLayout rlChange;

  @NonNull
  public final RelativeLayout rlTest;

  @NonNull
  public final RelativeLayout rlX5;

  @NonNull
  public final CommonWebToolbar toolbar;

  @NonNull
  public final TextView tvEnv;

  /**
   * Receives the views the subclass already located; the subclass passes zero for
   * _localFieldCount, so the base class registers no observable fields for this layout.
   */
  public ActivityDeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBaicuan, RelativeLayout rlChange, RelativeLayout rlTest,
      RelativeLayout rlX5, CommonWebToolbar toolbar, TextView tvEnv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBaicuan = rlBaicuan;
    this.rlChange = rlChange;
    this.rlTest = rlTest;
    this.rlX5 = rlX5;
    this.toolbar = toolbar;
    this.tvEnv = tvEnv;
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params until it is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the four-argument form, fixed to no parent and no attach.
    return ViewDataBinding.<ActivityDeveloperBinding>inflateInternal(inflater, R.layout.activity_developer, null, false, component);
  }

  public static ActivityDeveloperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeveloperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_developer inflation, since the layout id decides
    // which concrete binding the base class builds for the cast.
    return (ActivityDeveloperBinding)bind(component, view, R.layout.activity_developer);
  }
}
