/*
 * Binds a MainWebViewItem by passing its url, parent Activity and RecycledViewPool to
 * AdapterBindings.openActionUrl, along with the root FrameLayout. setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each requests a rebind. executeBindings reads and clears the
 * bits under the lock and calls openActionUrl whenever either bit was set. Because setItem always
 * sets its bit, handing in the same item again calls openActionUrl again. Nothing inside the item
 * is observed.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.R;

public class MainWebviewItemBindingImpl extends MainWebviewItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The web view has an id but no binding expression, so it is found through this map and
        // lands in slot 1 of the array mapBindings builds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public MainWebviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public MainWebviewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlador.web.view.X5WebView) bindings[1]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout put on the root for binding lookup.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Id 1 is also the id setItem notifies; any other id returns false.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.home.bean.MainWebViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItem(@Nullable com.ixlador.brandsales.home.bean.MainWebViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            // Taking the snapshot and clearing it under the lock keeps a concurrent setItem from
            // being lost, because its bit is set after the clear and triggers another pass.
            mDirtyFlags = 0;
        }
        com.ixlador.brandsales.home.bean.MainWebViewItem item = mItem;
        java.lang.String itemUrl = null;
        android.app.Activity itemParent = null;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool itemViewPool = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, all three values stay null and openActionUrl is still called with
                // nulls, for example on the first pass when no item has been set.
                if (item != null) {
                    // read item.parent
                    itemParent = item.getParent();
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.viewPool
                    itemViewPool = item.getViewPool();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.brandsales.home.adapter.AdapterBindings.openActionUrl(this.frameLayout, itemUrl, itemParent, itemViewPool);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
