/*
 * Holds the views of fragment_verb_product: a SmartRefreshLayout, its ClassicsFooter, a
 * RecyclerView and a NoDataView, with no bindable variable. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * forms. Those forms call ViewDataBinding.inflateInternal with R.layout.fragment_verb_product and
 * cast the result; bind wraps a view already inflated from that layout.
 */
package com.ixlador.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class FragmentVerbProductBinding extends ViewDataBinding {

    @NonNull
    public final NoDataView noDataView;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final ClassicsFooter swipeLoadMoreFooter;

    @NonNull
    public final RecyclerView swipeTarget;

    /**
     * Each view is stored as passed; the subclass chooses which inflated slot goes to which field.
     */
    public FragmentVerbProductBinding(Object _bindingComponent, View _root, int _localFieldCount, NoDataView noDataView, SmartRefreshLayout swipeLayout, ClassicsFooter swipeLoadMoreFooter, RecyclerView swipeTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.swipeLayout = swipeLayout;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeTarget = swipeTarget;
    }

    @NonNull
    public static FragmentVerbProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component. root supplies layout params and becomes the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVerbProductBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root view gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentVerbProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentVerbProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verb_product, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentVerbProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentVerbProductBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verb_product, root, attachToRoot, bindingComponent);
    }
    public static FragmentVerbProductBinding bind(@NonNull View view) {
        // Wraps an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVerbProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentVerbProductBinding)bind(bindingComponent, view, R.layout.fragment_verb_product);
    }
}
