/*
 * Pushes a BannerHorizontalItem into the layout's ConvenientBanner, which is the layout root at
 * array slot 0. setItem stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * Whenever either bit is set, executeBindings takes the item's list of ScrollBannerBean and passes
 * it, with the banner, to bindScrollBanner. That method belongs to the BindingAdapters class in
 * com.ixlador.bussiness.adapter.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.adapter.BindingAdapters;
import com.ixlador.bussiness.bean.BannerHorizontalItem;
import com.ixlador.bussiness.bean.ScrollBannerBean;
import com.bigkoo.convenientbanner.ConvenientBanner;

import java.util.List;

public class BannerHorizotalListLayoutBindingImpl extends BannerHorizotalListLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root view is needed, so no ids are mapped.
        sViewsWithIds = null;
    }
    /**
     * All bits are set initially, so the binding is pending and the first pass enters the 0x3
     * branch.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConvenientBanner convenientBanner;

    public BannerHorizotalListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ConvenientBanner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BannerHorizotalListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.convenientBanner = (ConvenientBanner) bindings[0];
        this.convenientBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; with the item bit 0x1 it forms the 0x3 mask
                // tested in executeBindings.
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
        // Only BR.item is handled and other ids return false; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((BannerHorizontalItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BannerHorizontalItem Item) {
        // Order: store the item, set bit 0x1 under the lock, notify BR.item observers, then
        // schedule the rebind that applies it.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Takes and clears the flags in one locked step, so bits set by a concurrent setItem
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ScrollBannerBean> itemGetData = null;
        BannerHorizontalItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, itemGetData stays null and bindScrollBanner is still called
                // with null.
                if (item != null) {
                    // read item.data
                    itemGetData = item.getData();
                }
        }
        // Example: after setItem alone the flags are 0x1, after invalidateAll they are 0x2; both
        // pass the 0x3 test and rebind the banner with the current data.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindScrollBanner(this.convenientBanner, itemGetData);
        }
    }
}
