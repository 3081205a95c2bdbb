/*
 * Concrete category_holder_lv1 binding that copies a CategoryTextItem's name and selected state
 * into the name text, its index-text styling and the indicator's visibility, and forwards taps on
 * the name text to the item's listener. setItem and invalidateAll set bits in mDirtyFlags under
 * the object's lock and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views the set bits cover. Bit 0x1 marks a new item and bit 0x2 a full refresh;
 * the click listener is attached only on a full refresh.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.bussiness.BR;

public class CategoryHolderLv1BindingImpl extends CategoryHolderLv1Binding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * One shared click listener, created once with this binding as its target and source id 1. It
     * is not rebuilt per item because the click handler reads mItem at click time.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public CategoryHolderLv1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 the root FrameLayout, 1 the name text, 2 the
        // indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryHolderLv1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared after mapping so these views carry no leftover layout markers;
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.indicator.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        // The first invalidateAll requests the initial pass, which attaches the click listener and
        // shows the empty state until an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because 0x2 also falls inside the 0x3 mask that refreshes the item views.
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
            // The cast throws ClassCastException if a non-CategoryTextItem value arrives under
            // BR.item; any other id is ignored and reported as false.
            setItem((com.ixlador.bussiness.bean.CategoryTextItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.CategoryTextItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are notified first, then the view update is scheduled;
        // the views change in the later executeBindings, not here.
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
            // Snapshot and clear happen under the lock, so a setItem that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        int indicatorVisibility = 0;
        com.ixlador.bussiness.bean.CategoryTextItem item = mItem;
        boolean itemSelect = false;

        // Mask 0x3 matches a new item or a full refresh. With a null item, itemName stays null and
        // itemSelect false, so the text is cleared and the indicator hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.select
                    itemSelect = item.isSelect();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: select true gives VISIBLE; false gives INVISIBLE, which hides the
                // indicator but keeps its layout space.
                indicatorVisibility = itemSelect ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh (0x2); a plain item change leaves the already attached
            // listener in place.
            this.nameView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same selected flag drives the index-text styling and the indicator in one pass,
            // so text style and indicator always change together.
            com.ixlador.base.widge.BindingAdapters.bindIndexText(this.nameView, itemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            this.indicator.setVisibility(indicatorVisibility);
        }
    }

    /**
     * sourceId is ignored because only mCallback1 is registered. mItem is read once into a local,
     * so the null checks and the listener call see the same item even if setItem replaces it
     * meanwhile. A null item or null listener makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixlador.bussiness.bean.CategoryTextItem item = mItem;
        // item.listener
        com.ixlador.bussiness.listener.TabCategoryClickListener itemListener = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.listener != null
        boolean itemListenerJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemListener = item.getListener();

            itemListenerJavaLangObjectNull = (itemListener) != (null);
            if (itemListenerJavaLangObjectNull) {


                // The item passes itself to its own listener, so one listener can serve every row
                // and tell the rows apart by the argument.
                itemListener.onTextItemClick(item);
            }
        }
    }
}
