/*
 * Holds the views of the classify_fragment layout, namely the root RelativeLayout container, a
 * SmartRefreshLayout with its ClassicsFooter, a RecyclerView and a NoDataView, plus a
 * ClassifyViewModel field. Static inflate and bind factories hand the layout id to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 * ClassifyFragmentBindingImpl writes nothing into these views, so whoever holds the binding
 * configures them through these public fields.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.classification.ClassifyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public abstract class ClassifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public final NoDataView noDataView;
    /**
     * The layout's root view, mapped from slot 0.
     */
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ClassicsFooter footer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stored by setViewModel and returned by getViewModel; nothing in executeBindings reads it.
     */
    @Bindable
    public ClassifyViewModel mViewModel;

    /**
     * The subclass passes array slots 4, 0, 1, 3, 2 in this parameter order.
     */
    public ClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   NoDataView noDataView, RelativeLayout container, SmartRefreshLayout refreshLayout,
                                   ClassicsFooter footer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ClassifyViewModel viewModel);

    @Nullable
    public ClassifyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; the returned view is not
        // added to it.
        return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ClassifyFragmentBinding>inflateInternal(inflater, R.layout.classify_fragment, null, false, component);
    }

    public static ClassifyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ClassifyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated classify_fragment view through
        // ViewDataBinding's static bind and narrows it to this type.
        return (ClassifyFragmentBinding) bind(component, view, R.layout.classify_fragment);
    }
}
