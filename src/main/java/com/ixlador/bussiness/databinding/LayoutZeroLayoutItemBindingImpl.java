/*
 * Fills the zero-layout item views from a ZeroLayoutItem. The view tree is mapped into six slots,
 * and the binding keeps a dirty-flag word. setItem and invalidateAll only set flags and request a
 * rebind. executeBindings later takes the flags under the object lock, clears them, and pushes the
 * title, hint, right-button hint, action, product list and click listener into the views all at
 * once. A null item therefore writes nulls into every bound view.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.BR;

public class LayoutZeroLayoutItemBindingImpl extends LayoutZeroLayoutItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title row is found by its id and stored at index 5 of the bindings array; the other
        // views come from indices 0–4.
        sViewsWithIds.put(R.id.ll_title, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView4;

    public LayoutZeroLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must cover the highest index used, 5, or the constructor below would
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutZeroLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 (the title row) and index 1 (the title text) go to the base class. The local
        // field count is 0 because no observable fields are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each lookup tag is cleared after its view is taken, so the views can carry ordinary
        // tags; setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views get filled even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending flags; executeBindings tests
                // 0x3, so this bit alone refreshes every view.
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
        // Only the item variable is accepted; any other id changes nothing and returns false.
        if (BR.item == variableId) {
            setItem((com.ixlador.bussiness.bean.ZeroLayoutItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.ZeroLayoutItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it;
            // observers of item are notified before the rebind is requested.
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
            // Because the clear happens inside the lock, a setItem that runs during this bind sets
            // a fresh flag and gets its own later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String rightBtnHint = null;
        com.ixlador.bussiness.listener.ProductItemClick productItemClick = null;
        java.lang.String hint = null;
        java.util.List<com.ixlador.bussiness.bean.NewProductBean> productData = null;
        com.ixlador.bussiness.bean.ZeroLayoutItem item = mItem;
        java.lang.String action = null;

        // The 0x3 mask covers both the item bit and the invalidate bit: after invalidateAll, 0x2 &
        // 0x3 = 2, so all values are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    title = item.getTitle();
                    // read item.rightBtnHint
                    rightBtnHint = item.getRightBtnHint();
                    // read item.productItemClick
                    productItemClick = item.getProductItemClick();
                    // read item.hint
                    hint = item.getHint();
                    // read item.productData
                    productData = item.getProductData();
                    // read item.action
                    action = item.getAction();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, hint);
            // The action string is attached as the right button's click behaviour before the
            // button's text is set from rightBtnHint.
            com.ixlador.bussiness.adapter.BindingAdapters.setActionClick(this.mboundView2, action);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rightBtnHint);
            // The product list and the item's click listener are passed together to
            // bindZeroProducts for the RecyclerView.
            com.ixlador.bussiness.adapter.BindingAdapters.bindZeroProducts(this.mboundView4, productData, productItemClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2 and the first executeBindings clears them.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
