/*
 * Concrete category_holder_lv2 binding that shows a CategoryParentItem's name and hands its child
 * list to the nested RecyclerView through a binding adapter. setItem and invalidateAll set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears those
 * bits and refreshes both views when bit 0x1 (new item) or 0x2 (full refresh) is set. It registers
 * no click handling.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.bussiness.BR;

public class CategoryHolderLv2BindingImpl extends CategoryHolderLv2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public CategoryHolderLv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 the root LinearLayout, 1 the name text, 2 the RecyclerView. The
        // super call therefore passes bindings[2] before bindings[1] to match its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryHolderLv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x2 alone still triggers the 0x3
                // refresh in executeBindings.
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
        if (BR.item == variableId) {
            // A value of another type under BR.item throws ClassCastException; other ids return
            // false and change nothing.
            setItem((com.ixlador.bussiness.bean.CategoryParentItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.CategoryParentItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared together under the lock, so a concurrent setItem is
            // never erased without its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemData = null;
        com.ixlador.bussiness.bean.CategoryParentItem item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemData and itemName null, so the list adapter helper
                // receives null and the title is cleared.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every item change, so the child list is handed over again even when only the
            // name differs.
            com.ixlador.bussiness.adapter.BindingAdapters.bindCategories(this.recyclerView, itemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
}
