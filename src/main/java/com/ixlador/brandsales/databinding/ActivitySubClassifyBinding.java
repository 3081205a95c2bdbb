/*
 * Exposes the views of the activity_sub_classify layout and a bindable SubClassifyViewModel,
 * together with static inflate and bind entry points. Short overloads fill in DataBindingUtil's
 * default component and delegate to deprecated ones, which hand the activity_sub_classify layout
 * id to ViewDataBinding. The subclass passes the mapped views to the constructor in a fixed order
 * and implements setViewModel. setViewModel writes the shared mViewModel field that getViewModel
 * returns and that the subclass reads when a click arrives.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.tablayout.TabLayout;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.subclassification.SubClassifyViewModel;

@SuppressWarnings("ALL")
public abstract class ActivitySubClassifyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRightCategory;
    @NonNull
    public final ImageView ivCategoryClose;
    @NonNull
    public final LinearLayout llCategory;
    /**
     * Declared as a plain View; the subclass attaches a click listener to it.
     */
    @NonNull
    public final View markView;
    @NonNull
    public final NoDataView noDataView;
    @NonNull
    public final RecyclerView recycleViewCategory;
    @NonNull
    public final RelativeLayout rlAllCategory;
    @NonNull
    public final RelativeLayout rlScrollTab;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CommonWebToolbar toolbar;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Stays null until setViewModel runs; while it is null, the subclass's click handlers do
     * nothing.
     */
    @Bindable
    public SubClassifyViewModel mViewModel;

    /**
     * The argument order differs from the field order, with markView coming after tvCategory, so
     * the views must be passed in exactly this sequence or two views of the same type can land in
     * each other's fields.
     */
    public ActivitySubClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivRightCategory, ImageView ivCategoryClose,
                                      LinearLayout llCategory, NoDataView noDataView,
                                      RecyclerView recycleViewCategory, RelativeLayout rlAllCategory,
                                      RelativeLayout rlScrollTab, TabLayout tabLayout,
                                      CommonWebToolbar toolbar, TextView tvCategory,
                                      View markView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightCategory = ivRightCategory;
        this.ivCategoryClose = ivCategoryClose;
        this.llCategory = llCategory;
        this.noDataView = noDataView;
        this.recycleViewCategory = recycleViewCategory;
        this.rlAllCategory = rlAllCategory;
        this.rlScrollTab = rlScrollTab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvCategory = tvCategory;
        this.markView = markView;
        this.viewPager = viewPager;
    }

    @Nullable
    public SubClassifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the model and schedule a rebind; the subclass reads the model's
     * category listener when a click arrives.
     */
    public abstract void setViewModel(@Nullable SubClassifyViewModel viewModel);

    @NonNull
    public static ActivitySubClassifyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubClassifyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivitySubClassifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_sub_classify, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySubClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached hierarchy; the caller decides where the root view is placed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySubClassifyBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return (ActivitySubClassifyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_sub_classify, null, false, component);
    }

    public static ActivitySubClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view whose tree was inflated from activity_sub_classify.
        return (ActivitySubClassifyBinding) bind(component, view, R.layout.activity_sub_classify);
    }
}
