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

/**
 * Holds the views of R.layout.my_fragment that the fragment reaches by name, plus the bound view
 * model. A subclass supplies setViewModel and the binding logic.
 */
public abstract class MyFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatar;

    @NonNull
    public final ConvenientBanner banner;

    @NonNull
    public final View bindTipView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final android.view.View couponTip;

    @NonNull
    public final TextView loginText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView recyclerView;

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
    public final TextView waitAmountText;

    /**
     * Set only through setViewModel. getViewModel reads it, and so do the subclass's click
     * handlers, at the moment of each click.
     */
    @Bindable
    public MyViewModel mViewModel;
    @NonNull
    public final View bgView;

    @NonNull
    public final NoDataView noDataView;

    /**
     * Argument order is a contract with the subclass, which passes views in exactly this order.
     * Many parameters share a type (several TextViews, Views and layouts), so a reordering still
     * compiles but puts views in the wrong fields.
     */
    public MyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarView avatar
            , ConvenientBanner banner
            , LinearLayout itemLayout
            , android.view.View couponTip
            , RecyclerView recyclerView
            , NoDataView noDataView
            , RelativeLayout topLayout
            , RelativeLayout redPacketLayout
            , LinearLayout redPacketTwoLayout
            , TextView amountText
            , View bindTipView
            , TextView loginText
            , TextView nameText
            , TextView redValueText
            , TextView textTip
            , TextView waitAmountText
            , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.banner = banner;
        this.itemLayout = itemLayout;
        this.couponTip = couponTip;
        this.recyclerView = recyclerView;
        this.noDataView = noDataView;
        this.topLayout = topLayout;
        this.redPacketLayout = redPacketLayout;
        this.redPacketTwoLayout = redPacketTwoLayout;
        this.amountText = amountText;
        this.bindTipView = bindTipView;
        this.loginText = loginText;
        this.nameText = nameText;
        this.redValueText = redValueText;
        this.textTip = textTip;
        this.waitAmountText = waitAmountText;
        // The parameter named view fills bgView.
        this.bgView = view;
    }

    public abstract void setViewModel(@Nullable MyViewModel viewModel);

    @Nullable
    public MyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. The deprecated overloads below let a caller pass its
     * own.
     */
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
        // Inflates with no parent, so the root element's layout attributes take effect only once
        // the view is added to a container.
        return (MyFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_fragment, null, false, component);
    }

    /**
     * Expects a view inflated from my_fragment.
     */
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyFragmentBinding) ViewDataBinding.bind(component, view, R.layout.my_fragment);
    }
}
