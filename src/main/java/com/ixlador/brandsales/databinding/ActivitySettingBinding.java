/*
 * Holds typed handles to the views of the activity_setting layout and offers static ways to
 * inflate that layout or bind a view already built from it. The class declares no bindable
 * variables, so callers work only with the view fields, which the concrete subclass supplies
 * through the constructor. Each short inflate or bind overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which passes the activity_setting layout id to
 * ViewDataBinding.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.brandsales.R;

@SuppressWarnings("ALL")
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlCache;
    @NonNull
    public final RelativeLayout rlGenderSetting;
    @NonNull
    public final RelativeLayout rlLogoutData;
    @NonNull
    public final RelativeLayout rlPrivacy;
    @NonNull
    public final RelativeLayout rlProtocol;
    @NonNull
    public final RelativeLayout rlSwitchServer;
    @NonNull
    public final RelativeLayout rlVersion;
    @NonNull
    public final CommonWebToolbar toolbar;
    @NonNull
    public final TextView tvCache;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvLoginButton;
    @NonNull
    public final TextView tvVersion;
    /**
     * The views inside the stub exist only after it has been inflated, so they are reached through
     * the proxy rather than through fields of this class.
     */
    @NonNull
    public final ViewStubProxy viewStub;

    /**
     * Each argument is stored exactly as given; _localFieldCount goes to the base class to size
     * its table of observable-field listeners.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout rlCache, RelativeLayout rlGenderSetting,
                                  RelativeLayout rlLogoutData, RelativeLayout rlPrivacy,
                                  RelativeLayout rlProtocol, RelativeLayout rlSwitchServer,
                                  RelativeLayout rlVersion, CommonWebToolbar toolbar,
                                  TextView tvCache, TextView tvGender, TextView tvLoginButton,
                                  TextView tvVersion, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlCache = rlCache;
        this.rlGenderSetting = rlGenderSetting;
        this.rlLogoutData = rlLogoutData;
        this.rlPrivacy = rlPrivacy;
        this.rlProtocol = rlProtocol;
        this.rlSwitchServer = rlSwitchServer;
        this.rlVersion = rlVersion;
        this.toolbar = toolbar;
        this.tvCache = tvCache;
        this.tvGender = tvGender;
        this.tvLoginButton = tvLoginButton;
        this.tvVersion = tvVersion;
        this.viewStub = viewStub;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the activity_setting root are not applied until the
        // caller adds the view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null and attachToRoot is false, root only supplies layout params; when
        // root is null, attachToRoot has no effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class tied to the
        // activity_setting layout id.
        return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_setting, root, attachToRoot, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view whose tree was inflated from activity_setting.
        return (ActivitySettingBinding) bind(component, view, R.layout.activity_setting);
    }
}
