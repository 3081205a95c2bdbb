/*
 * Concrete binding for fragment_topic_layout. One pass of mapBindings fills a five-slot array,
 * with the root FrameLayout in slot 0 and the four id-bearing views in slots 1 to 4. The
 * constructor casts those slots into the parent's fields. A long bitmask records whether bindings
 * are pending: invalidateAll and the initial value set it, and executeBindings clears it. The
 * layout has no expressions to evaluate, and setViewModel only stores the reference.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.home.topic.TopicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class FragmentTopicLayoutBindingImpl extends FragmentTopicLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the array size of 5 given to mapBindings; slot 0 is taken
        // by the root.
        sViewsWithIds.put(R.id.smart_layout, 1);
        sViewsWithIds.put(R.id.swipe_target, 2);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 3);
        sViewsWithIds.put(R.id.no_data_view, 4);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public FragmentTopicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewsWithIds; for example, slot 4 is no_data_view and becomes
        // noDataView, and slot 2 is swipe_target and becomes swipeTarget.
        super(bindingComponent, root, 0
            , (NoDataView) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (ClassicsFooter) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then attaches this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); the next executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x2 right after construction, and false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; returning false for others signals the value was
        // ignored.
        if (1 == variableId) {
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicViewModel ViewModel) {
        // Only keeps the reference; no flag changes here.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole binding pass, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
