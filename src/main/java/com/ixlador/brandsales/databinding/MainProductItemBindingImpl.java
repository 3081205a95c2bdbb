/*
 * Binds a MainProductItem to a layout whose root FrameLayout holds the RecyclerView productList,
 * and hands the item's data list to AdapterBindings.bindMainProducts. setItem sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and each asks the base class to rebind. executeBindings later
 * reads and clears those bits under the object's lock, and pushes the list whenever either bit was
 * set. No observable fields are tracked, so a change inside the item shows only after another
 * setItem or invalidateAll.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainProductItemBindingImpl extends MainProductItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public MainProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of two slots: slot 0 is the root FrameLayout and slot 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public MainProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tags the layout put on these views for binding lookup.
        this.frameLayout.setTag(null);
        this.productList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the next pass always clears the 0x3 check, even with
                // no item set.
                mDirtyFlags = 2;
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
        // Id 1 is the id setItem passes to notifyPropertyChanged; any other id returns false.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.home.bean.MainProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItem(@Nullable com.ixlador.brandsales.home.bean.MainProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // A setItem landing after this clear sets its bit anew and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlador.brandsales.home.bean.MainProductItem item = mItem;
        java.util.List<com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem> itemData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, itemData stays null and bindMainProducts is still called with
                // null, as on the first pass after construction.
                if (item != null) {
                    // read item.data
                    itemData = item.getData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.brandsales.home.adapter.AdapterBindings.bindMainProducts(this.productList, itemData);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
