/*
 * Maps the classify_fragment view tree into the fields of ClassifyFragmentBinding: the root plus
 * four views looked up by id fill a five-slot array. No values are bound into views: setViewModel
 * only stores the reference, and executeBindings just clears the dirty flags that invalidateAll
 * set.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.brandsales.R;

public class ClassifyFragmentBindingImpl extends ClassifyFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // swipe_layout, swipe_target, swipe_load_more_footer and no_data_view go to slots 1 to 4;
        // slot 0 is the root, so only container has a binding tag to clear.
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.no_data_view, 4);
    }
    // bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ClassifyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ClassifyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order: 4 noDataView, 0 container, 1 refreshLayout, 3
        // footer, 2 recyclerView.
        super(bindingComponent, root, 0
                , (com.ixlador.base.widge.NoDataView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // Only variable id 1 is handled; other ids change nothing and return false.
            setViewModel((com.ixlador.brandsales.home.classification.ClassifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.brandsales.home.classification.ClassifyViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, so a new view model schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // hasPendingBindings stays true from construction until this runs, because invalidateAll
        // left 0x2 in the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
