/*
 * Implements the image item binding: it finds the RelativeLayout root and its ResizableImageView
 * and, on each rebind, passes the item's URL to BindingAdapters.bindDetailUrl. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock
 * before loading the URL.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.BR;

public class ItemImageLayoutBindingImpl extends ItemImageLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.ixlador.mall.widget.ResizableImageView imageView;

    public ItemImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent barSdk, @NonNull View root) {
        // Uses two slots, the root at 0 and the image view at 1, both found through binding tags
        // because sViewsWithIds is null.
        this(barSdk, root, mapBindings(barSdk, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemImageLayoutBindingImpl(androidx.databinding.DataBindingComponent barSdk, View root, Object[] bindings) {
        super(barSdk, root, 0);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (com.ixlador.mall.widget.ResizableImageView) bindings[1];
        // Tags are cleared after mapping, and setRootTag then ties this binding to the root.
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 mask in executeBindings still covers it.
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
        // The item is accepted under the BR.product id, and setItem also notifies BR.product, so
        // callers setting it generically must use that id.
        if (BR.product == variableId) {
            setItem((com.ixlador.mall.detail.bean.ImageItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.mall.detail.bean.ImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets an item set during the pass schedule another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        com.ixlador.mall.detail.bean.ImageItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // getUrl is read only when an item is set; otherwise bindDetailUrl receives null.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for a new item or a full refresh.
            com.ixlador.base.widge.BindingAdapters.bindDetailUrl(this.imageView, itemUrl);
        }
    }
}
