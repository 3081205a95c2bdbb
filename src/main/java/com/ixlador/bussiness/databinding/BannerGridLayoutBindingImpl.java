/*
 * Binds a BannerGridItem to the layout's RecyclerView, which is the layout root at array slot 0.
 * setItem stores the item and raises dirty bit 0x1, and invalidateAll raises bit 0x2. When either
 * bit is set, executeBindings reads the item's data list and hands it, with the RecyclerView, to
 * BindingAdapters.bindGridAdapter. The flags are read and cleared under the object lock, while the
 * item field itself is read outside it.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.base.widge.BindingAdapters;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.bean.BannerGridItem;

import java.util.List;

public class BannerGridLayoutBindingImpl extends BannerGridLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view besides the root is looked up, so there is no id table.
        sViewsWithIds = null;
    }
    /**
     * -1 sets every bit, so the first executeBindings passes the 0x3 test.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RecyclerView recyclerView;

    public BannerGridLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of size 1: only slot 0, the root RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BannerGridLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and 0x1 the item bit; executeBindings tests them
                // together with mask 0x3.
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
        // BR.item is the only id accepted; any other id returns false and leaves item unchanged,
        // and a value that is not a BannerGridItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((BannerGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BannerGridItem Item) {
        // Stores first, then sets bit 0x1 under the lock, notifies BR.item observers and schedules
        // a rebind; the RecyclerView is updated later, in executeBindings.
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
            // Copies and clears the flags in one locked step, so a setItem during the pass sets
            // fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<MultiTypeAsyncAdapter.IItem> itemGetData = null;
        BannerGridItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemGetData null, and bindGridAdapter is still called, with
                // null.
                if (item != null) {
                    // read item.data
                    itemGetData = item.getData();
                }
        }
        // Runs for a new item (0x1) or a full invalidate (0x2); with flags 0x2 alone, the current
        // item is still re-read and rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindGridAdapter(this.recyclerView, itemGetData);
        }
    }
}
