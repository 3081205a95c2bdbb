/*
 * Abstract binding for the my_fragment layout. It holds final references to the layout's views,
 * which a subclass constructor passes in, plus the bindable MyViewModel variable. Callers get an
 * instance from the static inflate or bind helpers. Each helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.my_fragment and casts the
 * result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * The subclass implements setViewModel and so decides whether a new model schedules a rebind;
 * getViewModel only reads the shared field.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.my.MyViewModel;
import com.ixlador.brandsales.widget.AvatarView;
import com.bigkoo.convenientbanner.ConvenientBanner;

public abstract class MyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView ivAvatar;

    @NonNull
    public final ConvenientBanner scrollBanner;

    @NonNull
    public final View bindTipView;

    @NonNull
    public final TextView tvCurrentBalance;

    @NonNull
    public final LinearLayout mineContainer;

    @NonNull
    public final android.view.View couponTip;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final RecyclerView rvMine;

    @NonNull
    public final RelativeLayout redPacketLayout;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView redValueText;

    @NonNull
    public final LinearLayout redPacketTwoLayout;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView tvWaitConfirmBalance;

    /**
     * Holds the current view model. The subclass's setViewModel writes it and getViewModel reads
     * it, so it stays null until a model is set.
     */
    @Bindable
    public MyViewModel mViewModel;
    @NonNull
    public final View bgView;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llNotLogin;

    @NonNull
    public final LinearLayout llBindPhone;

    @NonNull
    public final LinearLayout llPhoneBound;

    @NonNull
    public final TextView tvAccumulativeBalance;

    @NonNull
    public final NoDataView noDataView;

    /**
     * Stores each view that the subclass hands in. The parameter order differs from the field
     * declaration order, so subclasses must pass views exactly in the order listed here.
     * _localFieldCount goes to ViewDataBinding as is.
     */
    public MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView ivAvatar
            , ConvenientBanner scrollBanner
            , LinearLayout mineContainer
            , android.view.View couponTip
            , RecyclerView rvMine
            , NoDataView noDataView
            , RelativeLayout topLayout
            , RelativeLayout redPacketLayout
            , LinearLayout redPacketTwoLayout
            , TextView tvCurrentBalance
            , View bindTipView
            , TextView loginText
            , TextView tvNickname
            , TextView redValueText
            , TextView textTip
            , TextView tvWaitConfirmBalance
            , View view
            , LinearLayout llUserInfo
            , LinearLayout llNotLogin
            , LinearLayout llBindPhone
            , LinearLayout llPhoneBound
            , TextView tvAccumulativeBalance
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.scrollBanner = scrollBanner;
        this.mineContainer = mineContainer;
        this.couponTip = couponTip;
        this.rvMine = rvMine;
        this.noDataView = noDataView;
        this.topLayout = topLayout;
        this.redPacketLayout = redPacketLayout;
        this.redPacketTwoLayout = redPacketTwoLayout;
        this.tvCurrentBalance = tvCurrentBalance;
        this.bindTipView = bindTipView;
        this.loginText = loginText;
        this.tvNickname = tvNickname;
        this.redValueText = redValueText;
        this.textTip = textTip;
        this.tvWaitConfirmBalance = tvWaitConfirmBalance;
        // The parameter named view is the one kept as bgView.
        this.bgView = view;
        this.llUserInfo = llUserInfo;
        this.llNotLogin = llNotLogin;
        this.llBindPhone = llBindPhone;
        this.llPhoneBound = llPhoneBound;
        this.tvAccumulativeBalance = tvAccumulativeBalance;
    }

    /**
     * Subclasses decide here whether assigning a model flags dirty state and requests a rebind;
     * this class declares no such behavior.
     */
    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_fragment, null, false, component);
    }

    /**
     * The view must be the root of an already inflated my_fragment hierarchy; the layout id is
     * passed along so the matching binding is built.
     */
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyFragmentBinding) ViewDataBinding.bind(component, view, R.layout.my_fragment);
    }
}
