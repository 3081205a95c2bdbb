/*
 * Abstract binding for the sdhome_fragment layout. It holds final references to the app bar,
 * toolbar, tab layout, view pager, list and empty-state view, along with several image, text and
 * container views and a bindable SDHHomeViewModel. A subclass supplies the views by position
 * through the constructor and implements setViewModel, while getViewModel reads the shared
 * mViewModel field. The static inflate and bind helpers pass R.layout.sdhome_fragment to
 * ViewDataBinding and cast the result. The simpler overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.tablayout.TabLayout;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.SDHHomeViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class SdhomeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayoutFour;

    @NonNull
    public final RelativeLayout relativeLayoutOne;

    @NonNull
    public final RelativeLayout relativeLayoutThree;

    @NonNull
    public final RelativeLayout relativeLayoutTwo;

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * getViewModel reads this field and only the subclass's setViewModel assigns it, so it is null
     * before any model is set.
     */
    @Bindable
    public SDHHomeViewModel mViewModel;

    /**
     * The parameter order differs from the field order: imageTwo comes before imageThree, and
     * frameLayout comes after recyclerView. Subclasses must match this list position by position
     * or views land in the wrong fields.
     */
    public SdhomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , LinearLayout linearLayout
            , NoDataView noDataView
            , RecyclerView recyclerView
            , FrameLayout frameLayout
            , RelativeLayout rl_one
            , RelativeLayout rl_two
            , RelativeLayout rl_three
            , RelativeLayout rl_four
            , TextView titleText
            , TabLayout tabLayout
            , Toolbar toolbar
            , TextView textOne
            , TextView textTwo
            , View dividerView
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.linearLayout = linearLayout;
        this.noDataView = noDataView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        // The parameters rl_one to rl_four are stored in relativeLayoutOne to relativeLayoutFour,
        // in that order.
        this.relativeLayoutOne = rl_one;
        this.relativeLayoutTwo = rl_two;
        this.relativeLayoutThree = rl_three;
        this.relativeLayoutFour = rl_four;
        this.titleText = titleText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.dividerView = dividerView;
        this.viewPager = viewPager;
    }

    /**
     * Whether setting a model schedules a rebind is up to the subclass.
     */
    public abstract void setViewModel(@Nullable SDHHomeViewModel viewModel);

    @Nullable
    public SDHHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SdhomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdhome_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdhomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SdhomeFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdhome_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated sdhome_fragment hierarchy.
     */
    public static SdhomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdhomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SdhomeFragmentBinding) ViewDataBinding.bind(component, view, R.layout.sdhome_fragment);
    }
}
