/*
 * Fills main_head_category_item's RecyclerView from a MainHeadItem. setMainHeadItem stores the
 * item, sets bit 0 of the dirty mask, notifies listeners and requests a rebind. executeBindings
 * then reads the item's data list and render type and passes both to
 * AdapterBindings.bindCategoryItems. invalidateAll sets bit 1, which is enough to repeat that call
 * with whatever item is currently stored.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.home.adapter.AdapterBindings;
import com.ixlador.brandsales.home.bean.MainHeadItem;

import java.util.List;

public class MainHeadCategoryItemBindingImpl extends MainHeadCategoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-based lookups, mapBindings places the root in slot 0 and the RecyclerView in
        // slot 1 from their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public MainHeadCategoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MainHeadCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // itemList was set by the super constructor from slot 1; its tag is cleared the same way
        // as the root's.
        this.itemList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) alone marks everything stale; it is consumed by the 0x3 test in
                // executeBindings.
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
        // Id 1 goes through setMainHeadItem, so the dirty bit and rebind also apply when the
        // variable is set generically.
        if (1 == variableId) {
            setMainHeadItem((MainHeadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainHeadItem(@Nullable MainHeadItem MainHeadItem) {
        this.mMainHeadItem = MainHeadItem;
        synchronized(this) {
            // Adds bit 0 to any pending bits; for example, 0x2 becomes 0x3 and 0 becomes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 1 as setVariable for the property-change notification.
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
            // Snapshot and reset happen under the lock, so a concurrent setter's bit is kept for
            // the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the item is null: data null and render type 0.
        int itemRenderType = 0;
        List<MultiTypeAsyncAdapter.IItem> headCategoryItemData = null;
        MainHeadItem mainHeadItem = mMainHeadItem;

        // Any of bits 0 or 1 triggers the rebind; with flags 0 the list is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mainHeadItem != null) {
                    // read mainHeadItem.data
                    headCategoryItemData = mainHeadItem.getData();
                    // read mainHeadItem.renderType
                    itemRenderType = mainHeadItem.getRenderType();
                }


                // Both values come from the same item, so the list content and render type passed
                // here always belong together.
                AdapterBindings.bindCategoryItems(this.itemList, headCategoryItemData, itemRenderType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainHeadItem
        flag 1 (0x2L): null
    flag mapping end*/
}
