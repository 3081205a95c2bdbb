/*
 * Fills the tip layout's text view from a TipItem. setTipItem and invalidateAll set dirty bits and
 * request a rebind, and executeBindings takes and clears the bits under the lock, reads the tip
 * text and writes it. The icon is only exposed as a view handle and is never bound to a value.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.BR;

public class SearchTipLayoutBindingImpl extends SearchTipLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has an id but no binding expression, so it is registered here to land at index
        // 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_tip, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public SearchTipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root layout, 1 is the tip text view and 2 is the icon from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchTipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1 bit. That loses nothing, because 0x2 alone
                // passes the 0x3 mask and the pass re-reads the current item.
                mDirtyFlags = 0x2L;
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
        // The tip item is registered under BR.item, so callers set it with that id
        // and not a tip-specific one.
        if (BR.item == variableId) {
            setTipItem((com.ixlador.mall.bean.TipItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTipItem(@Nullable com.ixlador.mall.bean.TipItem TipItem) {
        this.mTipItem = TipItem;
        synchronized(this) {
            // For example, flags at 0x0 after a finished pass become 0x1, which passes the 0x3
            // mask on the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The change is reported under BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlador.mall.bean.TipItem tipItem = mTipItem;
        java.lang.String tipItemTip = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item leaves the text null, so clearing the item also clears the value
                // given to the text view.
                if (tipItem != null) {
                    // read tipItem.tip
                    tipItemTip = tipItem.getTip();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipItemTip);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tipItem
        flag 1 (0x2L): null
    flag mapping end*/
}
