/*
 * Declares the binding type for the sub_classify_fragment layout. It exposes the refresh layout,
 * its load-more footer, the list and the empty-state view as fields, plus one bindable
 * SubClassifyFragmentViewModel. The static inflate and bindView overloads fill in
 * DataBindingUtil's default component when none is given, and pass this layout's id to
 * inflateInternal or bind. The view fields are final and set once in the constructor. The view
 * model is held in mViewModel and set through the subclass's setViewModel.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.home.subclassification.SubClassifyFragmentViewModel;

public abstract class SubClassifyFragmentBinding extends ViewDataBinding {
    @NonNull
    public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SubClassifyFragmentBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sub_classify_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubClassifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the layout is inflated detached, with root null and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<SubClassifyFragmentBinding>inflateInternal(inflater, com.ixlador.brandsales.R.layout.sub_classify_fragment, null, false, component);
    }
    public static SubClassifyFragmentBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubClassifyFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for the sub_classify_fragment layout id
        // given here.
        return (SubClassifyFragmentBinding)bind(component, view, com.ixlador.brandsales.R.layout.sub_classify_fragment);
    }
    /**
     * The views come in already resolved from the bindings array. The subclass maps slot 4 to
     * noDataView, 1 to swipeLayout, 3 to loadMoreFooter and 2 to recyclerView.
     */
    public SubClassifyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull com.ixlador.base.widge.NoDataView noDataView
        , @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLayout
        , @NonNull com.scwang.smartrefresh.layout.footer.ClassicsFooter loadMoreFooter
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataView = noDataView;
        this.swipeLayout = swipeLayout;
        this.loadMoreFooter = loadMoreFooter;
        this.recyclerView = recyclerView;
    }
        @NonNull
    public final com.ixlador.base.widge.NoDataView noDataView;
        @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout swipeLayout;
        @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter loadMoreFooter;
        @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    public SubClassifyFragmentViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The implementation only stores the view model; no view reads from it during binding.
     */
    public abstract void setViewModel(@Nullable SubClassifyFragmentViewModel viewModel);
    @Bindable
    public SubClassifyFragmentViewModel mViewModel;
}
