/*
 * Abstract data-binding class for the code-login layout. It holds typed references to eight of the
 * layout's views and two bindable variables, a contract-check handler and a code-input view model.
 * The static inflate and bind factories all pass R.layout.activity_code_login to ViewDataBinding
 * and cast its result to this type. The variable setters are abstract, so the concrete binding
 * decides how a new value marks views for rebinding.
 */
package com.ixlador.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.account.R;
import com.ixlador.account.main.CodeLoginActivity;
import com.technology.account.main.mode.LoginCodeInputViewModel;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {

    /**
     * Stored by setHandler in the concrete binding; getHandler returns it unchanged, possibly
     * null.
     */
    @Bindable
    public CodeLoginActivity.ContractCheckHandler mHandler;
    @Bindable
    public LoginCodeInputViewModel mViewModel;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contractText;
    @NonNull
    public final TextView loginWayText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView titleTipText;

    /**
     * Each view reference is fixed here and never reassigned; _localFieldCount tells the base
     * class how many observable fields the concrete binding tracks.
     */
    public ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, EditText phoneEditText, RecyclerView recyclerView, RelativeLayout rootLayout, TextView contractText, TextView loginWayText, TextView hintText, TextView titleTipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.phoneEditText = phoneEditText;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.contractText = contractText;
        this.loginWayText = loginWayText;
        this.hintText = hintText;
        this.titleTipText = titleTipText;
    }

    /**
     * Implemented by the concrete binding, which also flags the handler-driven views and requests
     * a rebind.
     */
    public abstract void setHandler(@Nullable CodeLoginActivity.ContractCheckHandler handler);

    @Nullable
    public CodeLoginActivity.ContractCheckHandler getHandler() {
        return mHandler;
    }

    /**
     * Implemented by the concrete binding, which flags the view-model-driven views and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable LoginCodeInputViewModel viewModel);

    @Nullable
    public LoginCodeInputViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return (ActivityCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout parameters on the root view in the XML cannot be resolved
        // against a container.
        return (ActivityCodeLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_code_login instead of inflating a new one.
     */
    public static ActivityCodeLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_code_login.
        return (ActivityCodeLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_code_login);
    }
}
