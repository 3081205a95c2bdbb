/*
 * Keeps a grid cell's image, name and root click handler in step with the current
 * CategoryGridItem. setItem and invalidateAll only record bits in mDirtyFlags under the binding's
 * lock and request a rebind; executeBindings later takes and clears those bits, reads name, imgUrl
 * and select from the item and pushes them to the views, installing the root click callback only
 * on a full rebind. _internalCallbackOnClick forwards the current item to the item's own click
 * listener.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CategoryGridItemBindingImpl extends CategoryGridItemBinding implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CategoryGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 the root LinearLayout, 1 the image, 2 the
        // name; sIncludes and sViewsWithIds are null, so no slot is matched by included layout or
        // view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CategoryGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.image.setTag(null);
        this.name.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        mClickCallback = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to -1 and replaces it with 0x2, so
        // the first pass sets image, name and the click listener even before any item is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending 0x1 is dropped, which is harmless because 0x2
            // passes both the 0x3 and the 0x2 checks in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.classification.bean.CategoryGridItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.brandsales.classification.bean.CategoryGridItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: after construction the flags are 0x2; setItem makes them 0x3 and one pass
            // covers both. A later setItem alone gives 0x1, which refreshes image and name but
            // skips re-setting the click listener.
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
        synchronized (this) {
            // Reading and zeroing under the lock means a setItem that lands during this pass sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String itemName = null;
        java.lang.String itemImgUrl = null;
        com.ixlador.brandsales.classification.bean.CategoryGridItem Item = mItem;
        boolean itemSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the adapters still run, receiving a null name and url and select
            // false.
            if (Item != null) {
                // read item.name
                itemName = Item.getName();
                // read item.imgUrl
                itemImgUrl = Item.getImgUrl();
                // read item.select
                itemSelect = Item.isSelect();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixlador.base.widge.BindingAdapters.bindUrl(this.image, itemImgUrl);
            com.ixlador.bussiness.adapter.BindingAdapters.setSelectState(this.name, itemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // item != null
        boolean itemNotNull = false;
        // item.getItemClickListener() != null
        boolean itemClickListenerNotNull = false;
        // Uses the item current at click time; sourceId and view are ignored, and a null item or
        // null listener makes the click do nothing.
        com.ixlador.brandsales.classification.bean.CategoryGridItem item = mItem;
        com.ixlador.brandsales.home.listener.OnItemClickListener itemClickListener = null;
        itemNotNull = (item) != (null);
        if (itemNotNull) {


            itemClickListener = item.getItemClickListener();

            itemClickListenerNotNull = (itemClickListener) != (null);
            if (itemClickListenerNotNull) {


                itemClickListener.onItemClick(item);
            }
        }
    }
}
