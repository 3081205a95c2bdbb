/*
 * Stores the activity_setting views in their fields and has no data expressions to evaluate. The
 * constructor maps the view tree, stores the views, clears the root tag, links the stub proxy and
 * requests the first bind. A rebind only clears the single dirty bit and then forwards to the view
 * stub's binding once that stub has been inflated.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixlador.base.widge.CommonWebToolbar;
import com.ixlador.brandsales.R;

@SuppressWarnings("ALL")
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 through 13 of the array from mapBindings; slot 0 is the root layout,
        // which the constructor reads without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_privacy, 2);
        sViewsWithIds.put(R.id.rl_protocol, 3);
        sViewsWithIds.put(R.id.rl_gender_setting, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.rl_cache, 6);
        sViewsWithIds.put(R.id.tv_cache, 7);
        sViewsWithIds.put(R.id.rl_version, 8);
        sViewsWithIds.put(R.id.tv_version, 9);
        sViewsWithIds.put(R.id.rl_logout_data, 10);
        sViewsWithIds.put(R.id.rl_switch_server, 11);
        sViewsWithIds.put(R.id.tv_login_button, 12);
        sViewsWithIds.put(R.id.view_stub, 13);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                14, sIncludes, sViewsWithIds));
    }

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 0 local fields: this binding never registers an observable, and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[8],
                (CommonWebToolbar) bindings[1], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[12],
                (TextView) bindings[9], new ViewStubProxy((ViewStub) bindings[13]));
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this binding sets; its only effect is that hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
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
        // Nothing is stored for any id; the call only returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared without being read because no view depends on them; the only
        // remaining work is forwarding to the stub's binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
