/*
 * Binds a BabyDetailItem to a linear item layout by passing the item's data list to
 * DetailBindingAdapter.bindBabyItems for the RecyclerView. setItem and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and binds only when bit 0x1 (item) or 0x2 (full invalidation) is set. No observable
 * fields are tracked, so edits inside the item show only after another setItem or invalidateAll.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;

public class BabyDetailItemLayoutBindingImpl extends BabyDetailItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the slots that mapBindings fills by view id. Slot 0 is the root, and slot 1, the
        // RecyclerView, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_baby_detail, 2);
        sViewsWithIds.put(R.id.tv_baby, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public BabyDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BabyDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The full-invalidation bit makes the first pass run even with no item, and that pass
        // binds a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false, and a value of another type fails on
        // the cast.
        if (BR.item == variableId) {
            setItem((com.ixlador.mall.detail.bean.recycle.BabyDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.mall.detail.bean.recycle.BabyDetailItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x3 mask in executeBindings, so a new item rebinds the
            // list.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set by a concurrent setter for the
            // next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ixlador.mall.detail.bean.recycle.BabyDetailItem Item = mItem;
        java.util.List<com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemDataList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Item != null) {
                    // read Item.data
                    itemDataList = Item.data;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.mall.detail.DetailBindingAdapter.bindBabyItems(this.recyclerView, itemDataList);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
