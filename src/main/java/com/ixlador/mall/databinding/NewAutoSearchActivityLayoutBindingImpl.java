/*
 * Binds the views of the auto-search dialog layout to fields by mapping each view id to a slot in
 * the bindings array, and holds a dialog activity reference set through setVariable. The
 * constructor fills the slots and hands them to the base class in that class's parameter order. It
 * then tags the root and calls invalidateAll, which marks flag 0x2 and schedules a rebind. No view
 * here takes a value from a binding expression, so executeBindings only clears the dirty flags.
 */
package com.ixlador.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.base.widge.DelTextView;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;
import com.ixlador.mall.search.dialog.NewAutoSearchDialogActivity;

public class NewAutoSearchActivityLayoutBindingImpl extends NewAutoSearchActivityLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its index in the bindings array that mapBindings fills; for example
        // tv_price goes to slot 10, which the constructor then casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.rl_info_top, 2);
        sViewsWithIds.put(R.id.rl_info, 3);
        sViewsWithIds.put(R.id.iv_shop, 4);
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.tv_sales, 7);
        sViewsWithIds.put(R.id.tv_product_title, 8);
        sViewsWithIds.put(R.id.tv_price_title, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.tv_before_price, 11);
        sViewsWithIds.put(R.id.rl_coupon, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.tv_ticket, 14);
        sViewsWithIds.put(R.id.ll_red_packet, 15);
        sViewsWithIds.put(R.id.tv_red_value_text, 16);
        sViewsWithIds.put(R.id.rl_search_btn, 17);
        sViewsWithIds.put(R.id.iv_seek_more, 18);
        sViewsWithIds.put(R.id.iv_see_detail, 19);
        sViewsWithIds.put(R.id.tv_see_more_one, 20);
        sViewsWithIds.put(R.id.iv_close, 21);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Asks mapBindings for 22 slots, one more than the highest index 21 in sViewsWithIds, with
     * slot 0 holding the root RelativeLayout.
     */
    public NewAutoSearchActivityLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public NewAutoSearchActivityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so moving a
        // line hands the wrong view to a field; the 0 is the count of observed local fields, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[21]
            , (ImageView) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[13]
            , (DelTextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (View) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh, not for any single variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a value set on another thread is
        // seen here.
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
        // The variable id BR.item is routed to setActivity, and a value of any other type fails
        // the cast.
        if (BR.item == variableId) {
            setActivity((NewAutoSearchDialogActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewAutoSearchDialogActivity Activity) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
