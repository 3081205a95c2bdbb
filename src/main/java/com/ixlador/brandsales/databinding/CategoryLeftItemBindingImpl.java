/*
 * Shows a CategoryLeftItem's name in a left category row and turns a tap on the root FrameLayout
 * into a call to the item's CategoryClickHandlers.onLeftItemClick. setItem sets bit 0x1 and
 * invalidateAll sets 0x2 in mDirtyFlags; executeBindings takes and clears them in one locked step,
 * then attaches the click callback on 0x2 and writes the name on either bit. selectedIndicator is
 * mapped but never updated here.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.brandsales.R;
import com.ixlador.brandsales.generated.callback.OnClickListener;

public class CategoryLeftItemBindingImpl extends CategoryLeftItemBinding implements OnClickListener.Listener {

    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    // bit 0x1: item changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_selected is mapped to slot 2, so selectedIndicator is found by its id rather than
        // by a binding tag, and the constructor leaves its tag alone.
        sViewsWithIds.put(R.id.view_selected, 2);
    }
    @NonNull
    public final android.widget.FrameLayout mRootLayout;

    public CategoryLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root FrameLayout, 1 the name, 2 the view with id view_selected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        mClickCallback = new OnClickListener(this, 1);
        // Replaces the -1 from the field initializer with 0x2, so the first pass attaches the
        // click callback and writes the name, null if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 1 is handled; other ids change nothing and return false.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.classification.bean.CategoryLeftItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.brandsales.classification.bean.CategoryLeftItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the pending 0x2 from construction, so a setItem before the first pass leads
            // to one pass with 0x3.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.ixlador.brandsales.classification.bean.CategoryLeftItem Item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read item.name
                itemName = Item.getName();
            }
        }
        // Attached only on a full rebind; the callback object stays the same and
        // _internalCallbackOnClick reads mItem when it runs, so item changes need no
        // re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRootLayout.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // item != null
        boolean itemNotNull = false;
        // item.getClickHandlers() != null
        boolean itemClickHandlersNotNull = false;
        com.ixlador.brandsales.classification.bean.CategoryLeftItem item = mItem;
        com.ixlador.brandsales.classification.listener.CategoryClickHandlers itemClickHandlers = null;



        itemNotNull = (item) != (null);
        if (itemNotNull) {


            // The clicked view is passed on with the item; a null item or null handlers make the
            // click a no-op, and sourceId is not checked.
            itemClickHandlers = item.getClickHandlers();

            itemClickHandlersNotNull = (itemClickHandlers) != (null);
            if (itemClickHandlersNotNull) {




                itemClickHandlers.onLeftItemClick(view, item);
            }
        }
    }
}
