/*
 * Concrete binding for activity_mall_loading. mapBindings first collects the view tree into
 * thirteen slots: slot 0 is the root RelativeLayout, and slots 1 to 12 are the views listed by id
 * in sViewsWithIds. Those slots are then cast and passed to the parent's view fields. This binding
 * stores no variables, so its dirty flags only record that a rebind is pending, and
 * executeBindings simply clears them.
 */
package com.ixlador.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;

public class ActivityMallLoadingBindingImpl extends ActivityMallLoadingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is that view's index in the bindings array. Index 0 is kept for the root, so
        // twelve ids plus the root need thirteen slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.ll_red_packet_value, 5);
        sViewsWithIds.put(R.id.tv_tip_text, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.rl_loading, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.iv_loading, 10);
        sViewsWithIds.put(R.id.iv_plane, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMallLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must stay one more than the highest index in sViewsWithIds; iv_right at index 12,
        // for example, needs slot 12 to exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityMallLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the view class in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixlador.base.widge.RoundImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ixlador.base.widge.CommonWebToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, then setRootTag stores this binding on the root so
        // it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. Any non-zero value makes
                // hasPendingBindings return true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, because this binding has no variable
            // fields to assign.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
