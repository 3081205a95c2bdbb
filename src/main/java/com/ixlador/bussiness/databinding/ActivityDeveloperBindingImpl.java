/*
 * Concrete binding for activity_developer with no variables. It resolves the layout's views into
 * an array, hands them to the parent constructor, and keeps a dirty flag that executeBindings
 * simply clears. The static sViewsWithIds table tells mapBindings which array slot each id goes
 * to, and the constructor reads those same slot numbers. The table and the casts therefore must
 * change together; slot 0 is the root LinearLayout, found without an id.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.bussiness.R;

public class ActivityDeveloperBindingImpl extends ActivityDeveloperBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to an array index: toolbar to 1, rl_change to 2, tv_env to 3, rl_X5 to 4,
        // rl_baicuan to 5 and rl_test to 6, matching the casts in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_change, 2);
        sViewsWithIds.put(R.id.tv_env, 3);
        sViewsWithIds.put(R.id.rl_X5, 4);
        sViewsWithIds.put(R.id.rl_baicuan, 5);
        sViewsWithIds.put(R.id.rl_test, 6);
    }
    /**
     * Starts at -1, every bit set, so the binding reports pending work until the first
     * executeBindings; afterwards only the 0x1 bit is ever set.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDeveloperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root and slots 1 to 6 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDeveloperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so no field ever reaches onFieldChange.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (CommonWebToolbar) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag the root carried for binding lookup; setRootTag then records this
        // binding on root so later bind calls can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; executeBindings reads no bit, so invalidating just makes
                // the binding pending and triggers a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and reports it as set without storing anything, since this binding has
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; there are no expressions to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
