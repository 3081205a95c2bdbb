/*
 * Binds a HeadCategoryItem to head_category_item_layout, whose root FrameLayout wraps a
 * RecyclerView. Setting the item flips bit 0 of the dirty mask and requests a rebind.
 * executeBindings takes a snapshot of the mask and clears it, then hands the item's data list to
 * AdapterBindings.bindCategoryGrid along with the RecyclerView. Bit 1 is set by invalidateAll, so
 * a full invalidate rebinds even when no item has been set.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.brandsales.home.adapter.AdapterBindings;
import com.ixlador.brandsales.home.bean.HeadCategoryItem;

import java.util.List;

public class HeadCategoryItemLayoutBindingImpl extends HeadCategoryItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills both slots from the layout's binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;

    public HeadCategoryItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 2 covers slot 0 for the root FrameLayout and slot 1 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeadCategoryItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Clears the tag left on the RecyclerView so it no longer carries a binding marker.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), which falls inside the 0x3 mask in executeBindings, so the
                // list is bound even with a null item.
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
        // Only id 1 is handled; it goes through setHeadCategoryItem so the dirty bit and rebind
        // happen too.
        if (1 == variableId) {
            setHeadCategoryItem((HeadCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeadCategoryItem(@Nullable HeadCategoryItem HeadCategoryItem) {
        this.mHeadCategoryItem = HeadCategoryItem;
        synchronized(this) {
            // Adds bit 0 without clearing others; for example, 0x2 after construction becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id 1 that setVariable accepts, then schedules
        // the rebind.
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
            // Copies and clears the mask under the lock, so a setter running during binding leaves
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MultiTypeAsyncAdapter.IItem> headCategoryItemData = null;
        HeadCategoryItem headCategoryItem = mHeadCategoryItem;

        // Runs when bit 0 or bit 1 is set; for example, 0x1 & 0x3 = 0x1 proceeds, and 0 skips the
        // call.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, headCategoryItemData stays null and bindCategoryGrid receives
                // null.
                if (headCategoryItem != null) {
                    // read headCategoryItem.data
                    headCategoryItemData = headCategoryItem.getData();
                }


                AdapterBindings.bindCategoryGrid(this.mboundView1, headCategoryItemData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headCategoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
