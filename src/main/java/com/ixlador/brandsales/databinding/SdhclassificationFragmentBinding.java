/*
 * Abstract binding for the sdhclassification_fragment layout. It exposes the layout's left and
 * right RecyclerViews and a bindable SDHClassificationViewModel. Instances come from the static
 * inflate and bind helpers, which pass R.layout.sdhclassification_fragment to ViewDataBinding and
 * cast the result. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.ixlador.brandsales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.classification.SDHClassificationViewModel;

public abstract class SdhclassificationFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryLeftList;

    @NonNull
    public final RecyclerView categoryRightList;

    /**
     * getViewModel reads this field and only the subclass's setViewModel assigns it, so it is null
     * until then.
     */
    @Bindable
    public SDHClassificationViewModel mViewModel;

    /**
     * The lists are taken in left, right order; swapping the arguments would swap the two fields.
     */
    public SdhclassificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView categoryLeftList
            , androidx.recyclerview.widget.RecyclerView categoryRightList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryLeftList = categoryLeftList;
        this.categoryRightList = categoryRightList;
    }

    /**
     * Whether a new model triggers any rebinding is left to the subclass.
     */
    public abstract void setViewModel(@Nullable SDHClassificationViewModel viewModel);

    @Nullable
    public SDHClassificationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SdhclassificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdhclassification_fragment, root, attachToRoot, component);
    }

    /**
     * Creates the hierarchy with no parent; the caller attaches getRoot() itself.
     */
    @NonNull
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdhclassificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SdhclassificationFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sdhclassification_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated sdhclassification_fragment layout.
     */
    public static SdhclassificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SdhclassificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SdhclassificationFragmentBinding) ViewDataBinding.bind(component, view, R.layout.sdhclassification_fragment);
    }
}
