/*
 * Abstract data-binding class for the Taobao auth login layout, holding five typed view references
 * and no bindable variables. Instances come from the static inflate or bind factories, which pass
 * R.layout.activity_tao_bao_auth_login to ViewDataBinding and cast the result.
 */
package com.ixlador.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.account.R;

public abstract class ActivityTaoBaoAuthLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView protocolText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final View dividerView;

    /**
     * The concrete binding passes these views positionally from its bindings array, so the
     * argument order must match that call.
     */
    public ActivityTaoBaoAuthLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage, ImageView topImage, TextView protocolText, TextView loginText, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.topImage = topImage;
        this.protocolText = protocolText;
        this.loginText = loginText;
        this.dividerView = dividerView;
    }

    @NonNull
    public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return (ActivityTaoBaoAuthLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tao_bao_auth_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTaoBaoAuthLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaoBaoAuthLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tao_bao_auth_login, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityTaoBaoAuthLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTaoBaoAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaoBaoAuthLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_tao_bao_auth_login);
    }
}
