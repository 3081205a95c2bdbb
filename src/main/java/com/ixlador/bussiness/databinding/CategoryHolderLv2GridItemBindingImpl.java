/*
 * Concrete grid-cell binding that loads a CategoryGridItem's image, shows its name, and turns a
 * tap anywhere on the cell's root into a grid-click call on the item's listener. setItem and
 * invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits and refreshes image and text when bit 0x1 or 0x2
 * is set. It attaches the click listener only on the 0x2 full refresh.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.bussiness.BR;

public class CategoryHolderLv2GridItemBindingImpl extends CategoryHolderLv2GridItemBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set at first so the binding reports pending work; invalidateAll in the
     * constructor narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * A single listener with source id 1, built once. It reads the current item at click time, so
     * rebinding a recycled cell needs no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CategoryHolderLv2GridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 the root LinearLayout, which receives clicks, 1 the image, 2 the
        // name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryHolderLv2GridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment clears a pending 0x1 bit; this is harmless because 0x2 alone
                // also satisfies the 0x3 refresh mask.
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
            // Casting a value of another type throws ClassCastException; ids other than BR.item
            // return false.
            setItem((com.ixlador.bussiness.bean.CategoryGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.CategoryGridItem Item) {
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
            // Swapped under the lock, so bits set by a setItem during this pass survive for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlador.bussiness.bean.CategoryGridItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemImg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item sends a null address to the image adapter and null text to the name,
                // clearing both.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.img
                    itemImg = item.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.imageView, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener goes on the whole cell rather than on the image or text, and is
            // attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is unused since only one callback exists. The local copy of mItem keeps the checks
     * and the call on one item. A null item or listener drops the tap; otherwise onGridItemClick
     * receives the tapped item itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ixlador.bussiness.bean.CategoryGridItem item = mItem;
        // item.listener
        com.ixlador.bussiness.listener.TabCategoryClickListener itemListener = null;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemListener = item.getListener();

            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {


                itemListener.onGridItemClick(item);
            }
        }
    }
}
