/*
 * Abstract data-binding class for the login layout. It exposes thirteen typed view references,
 * including phone and password inputs, a verify-code button, containers and images, plus two
 * bindable variables: the login activity and its view model. Callers get an instance from the
 * static inflate or bind factories, which route through ViewDataBinding with
 * R.layout.activity_login and cast the result. The concrete binding supplies the variable setters.
 */
package com.ixlador.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlador.account.R;
import com.ixlador.account.main.LoginActivity;
import com.ixlador.account.main.LoginViewModel;
import com.ixlador.base.widge.ThemeButtonLayout;
import com.ixlador.base.widge.VerifyCodeButton;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Written by setActivity in the concrete binding; getActivity returns it as stored, possibly
     * null.
     */
    @Bindable
    public LoginActivity mActivity;
    /**
     * Written by setViewModel in the concrete binding; getViewModel returns it as stored, possibly
     * null.
     */
    @Bindable
    public LoginViewModel mViewModel;
    @NonNull
    public final VerifyCodeButton verifyButton;
    @NonNull
    public final ImageView protocolImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ImageView passwordLineImage;
    @NonNull
    public final LinearLayout passwordContainer;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final ThemeButtonLayout themeButtonLayout;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final RelativeLayout codeContainer;
    @NonNull
    public final RelativeLayout phoneContainer;
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The concrete binding passes these views positionally from its bindings array, so the
     * parameter order must stay in step with that call.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, VerifyCodeButton verifyButton, ImageView protocolImage, ImageView closeImage, ImageView deleteImage, ImageView passwordLineImage, LinearLayout passwordContainer, LinearLayout rootContainer, ThemeButtonLayout themeButtonLayout, EditText passwordEditText, EditText phoneEditText, RelativeLayout codeContainer, RelativeLayout phoneContainer, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verifyButton = verifyButton;
        this.protocolImage = protocolImage;
        this.closeImage = closeImage;
        this.deleteImage = deleteImage;
        this.passwordLineImage = passwordLineImage;
        this.passwordContainer = passwordContainer;
        this.rootContainer = rootContainer;
        this.themeButtonLayout = themeButtonLayout;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.codeContainer = codeContainer;
        this.phoneContainer = phoneContainer;
        this.rootLayout = rootLayout;
    }

    /**
     * Left abstract so the concrete binding controls whether setting it marks any view for
     * rebinding.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means root-level layout parameters in the XML are not resolved against a
        // container.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Attaches to an existing view from activity_login rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_login.
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
