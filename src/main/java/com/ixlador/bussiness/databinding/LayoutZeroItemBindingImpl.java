/*
 * Concrete product-row binding that shows a ZeroProductItem's image, title and price and sends a
 * tap on the row to the item's click handler. setItem and invalidateAll set bits in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings takes and clears those bits,
 * refreshes the three views when bit 0x1 (new item) or 0x2 (full refresh) is set, and attaches the
 * row click listener only on 0x2. The views are held as fields of this class rather than exposed
 * by the abstract base.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.bussiness.BR;

public class LayoutZeroItemBindingImpl extends LayoutZeroItemBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts fully set so hasPendingBindings is true; the constructor's invalidateAll then sets it
     * to exactly 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Price text view; TextViewBindingAdapter.setText accepts it because DelTextView is a TextView
     * subclass.
     */
    @NonNull
    public final com.ixlador.base.widge.DelTextView mboundView3;
    /**
     * Built once with source id 1 and this binding as target. It looks up mItem when tapped, so
     * item changes need no new listener.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutZeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: index 0 the root LinearLayout, 1 the image, 2 the title, 3 the price.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutZeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared tags leave the views without mapping markers; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlador.base.widge.DelTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is still covered because 0x2 falls inside
                // the 0x3 refresh mask.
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
            // A value of another type under BR.item throws ClassCastException; other ids are
            // ignored and return false.
            setItem((com.ixlador.bussiness.bean.ZeroProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.ZeroProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the new item before the views change; the view update happens in
        // the later rebind.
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
            // Taken and cleared under the lock, so a setItem arriving mid-pass raises its own bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProductImg = null;
        java.lang.String itemProductTitle = null;
        java.lang.String itemProductPrice = null;
        com.ixlador.bussiness.bean.ZeroProductItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all three strings stay null, so the image adapter gets null and
                // both text views are cleared.
                if (item != null) {
                    // read item.productImg
                    itemProductImg = item.getProductImg();
                    // read item.productTitle
                    itemProductTitle = item.getProductTitle();
                    // read item.productPrice
                    itemProductPrice = item.getProductPrice();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh; the row keeps this listener across item changes.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.mboundView1, itemProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemProductTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemProductPrice);
        }
    }

    /**
     * sourceId is ignored because this binding registers one callback. The single read of mItem
     * keeps the null checks and the call on the same item. A null item or null handler drops the
     * tap; otherwise the handler gets the tapped item itself.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.ixlador.bussiness.bean.ZeroProductItem item = mItem;
        // item.productItemClick
        com.ixlador.bussiness.listener.ProductItemClick itemProductItemClick = null;
        // item.productItemClick != null
        boolean itemProductItemClickJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemProductItemClick = item.getProductItemClick();

            itemProductItemClickJavaLangObjectNull = (itemProductItemClick) != (null);
            if (itemProductItemClickJavaLangObjectNull) {


                itemProductItemClick.onProductItemClick(item);
            }
        }
    }
}
