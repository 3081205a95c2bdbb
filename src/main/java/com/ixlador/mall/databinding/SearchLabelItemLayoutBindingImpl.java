/*
 * Binds a LabelItem to a row that shows the item's name in a text view and passes the item to a
 * click binding adapter on the root layout. Setting the item or calling invalidateAll marks a
 * dirty bit and schedules a rebind. executeBindings later takes and clears the bits under the
 * lock, then pushes the name and the item to the views.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.BR;

public class SearchLabelItemLayoutBindingImpl extends SearchLabelItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView labelText;

    public SearchLabelItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a two-slot array: index 0 is the root
        // RelativeLayout and index 1 is the label text view. The three-argument constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchLabelItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. Every check in executeBindings masks with 0x3,
                // so this bit alone makes the name and click binding run even when no item was
                // ever set.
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
        // Only BR.item is accepted; any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.ixlador.mall.bean.LabelItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.mall.bean.LabelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2. For example, flags are 0x2 after construction and become
            // 0x3 after setItem, and a single executeBindings pass clears both.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setItem arriving during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixlador.mall.bean.LabelItem item = mItem;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemName);
            // The item is passed as is, even when null, so the adapter gets the same object whose
            // name was just shown.
            com.ixlador.mall.search.adapter.SearchBindingAdapter.bindOnClickItem(this.rootLayout,item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
