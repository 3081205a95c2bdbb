/*
 * Fills a right-side category section: the item's name goes into name and its list of IItem
 * entries into the nested RecyclerView through AdapterBindings.bindAdapter. setItem sets bit 0x1
 * and invalidateAll sets 0x2; executeBindings clears both under the lock and refreshes both views
 * when either bit is set. There is no click handling in this binding.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CategoryRightItemBindingImpl extends CategoryRightItemBinding {

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mRootLayout;

    public CategoryRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the name, 2 the RecyclerView; no included
        // layouts or id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 because the superclass takes list first and name second.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.list.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Overwrites the -1 initializer with 0x2 so the first pass binds list and name even with
        // no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.classification.bean.CategoryRightItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.brandsales.classification.bean.CategoryRightItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2, so setItem before the first pass still gives one combined
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        java.lang.String itemName = null;
        com.ixlador.brandsales.classification.bean.CategoryRightItem Item = mItem;
        java.util.List<com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemData = null;

        // With no listener to install, one 0x3 mask covers both item change and full rebind; a
        // null item sends null data to bindAdapter and a null name to the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.data
                itemData = Item.getData();
                // read item.name
                itemName = Item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixlador.brandsales.classification.adapter.AdapterBindings.bindAdapter(this.list, itemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }
}
