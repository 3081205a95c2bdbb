/*
 * Shows a HotKeywordItem as a label: its name in a text view, a hot style chosen from isHot, and a
 * click handler bound to the root layout for that item. setItem sets flag 0x1 and invalidateAll
 * sets 0x2, and both schedule executeBindings. That method takes and clears the flags under a lock
 * and pushes the item's values through the search binding adapters.
 */
package com.ixlador.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.mall.BR;
import com.ixlador.mall.bean.HotKeywordItem;

public class SearchHotLabelItemLayoutBindingImpl extends SearchHotLabelItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final TextView mboundView1;

    public SearchHotLabelItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchHotLabelItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            );
        // The text view is kept in this class rather than the base class, so holders of the base
        // type cannot reach it.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (BR.item == variableId) {
            setItem((HotKeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HotKeywordItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any pending 0x2 refresh along with the item change.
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
            // Copying and then clearing in one locked step means a setItem during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemName = null;
        HotKeywordItem item = mItem;
        boolean itemIsHot = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the name null and isHot false, so the label is bound as not
                // hot with null text.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.isHot
                    itemIsHot = item.isHot();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.mall.search.adapter.SearchBindingAdapter.bindHot(this.mboundView1, itemIsHot);
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            // The item itself, possibly null, goes to the click adapter, which decides what a
            // click does.
            com.ixlador.mall.search.adapter.SearchBindingAdapter.bindOnClickItem(this.rootLayout, item);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
