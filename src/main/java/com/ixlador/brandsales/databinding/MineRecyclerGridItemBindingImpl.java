/*
 * Shows a MineItem as a grid cell. The icon URL goes to BindingAdapters.bindUrl, the title goes to
 * the TextView and showRed switches a red dot between VISIBLE and GONE. A click on the root
 * RelativeLayout is forwarded to the item's onItemClickListener. setItem sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings reads and clears both under the lock. View
 * values update on either bit, but the click listener is attached only on bit 0x2, because the
 * listener reads mItem at click time and does not need replacing when the item changes.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Implementing Listener lets the OnClickListener wrapper, built in the constructor with source id
 * 1, call back into _internalCallbackOnClick; there is only one source, so sourceId is not
 * checked.
 */
public class MineRecyclerGridItemBindingImpl extends MineRecyclerGridItemBinding  implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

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
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View redDotView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public long mDirtyFlags = -1L;

    public MineRecyclerGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every bound view carries a layout tag, so no id map is needed; the four slots are 0 for
        // the root, 1 for the icon, 2 for the title and 3 for the red dot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public MineRecyclerGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each view's binding lookup tag once the view is stored in its field.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redDotView = (android.view.View) bindings[3];
        this.redDotView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 makes the next pass bind every view and attach
                // the click listener.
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
        // Id 1 is the id setItem notifies; any other id returns false, so the caller knows the
        // layout lacks it.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.my.bean.MineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setItem(@Nullable com.ixlador.brandsales.my.bean.MineItem Item) {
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
            // Clearing under the lock means a setItem arriving after this point sets its bit again
            // and gets a fresh pass.
            mDirtyFlags = 0;
        }
        com.ixlador.brandsales.my.bean.MineItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemIconUrl = null;
        int redDotViewVISIBLEGONE = 0;
        boolean itemShowRed = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the title and icon URL stay null and itemShowRed stays false, so
                // the dot ends GONE.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.iconUrl
                    itemIconUrl = item.iconUrl;
                    // read item.showRed
                    itemShowRed = item.showRed;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowRed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showRed ? View.VISIBLE : View.GONE
                redDotViewVISIBLEGONE = ((itemShowRed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation, such as the constructor's, attaches the listener; setItem
        // alone sets 0x1 and keeps the existing one.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Either dirty bit refreshes all three views together. For example, showRed true gives
            // View.VISIBLE, while showRed false or a null item gives View.GONE.
            com.ixlador.base.widge.BindingAdapters.bindUrl(this.icon, itemIconUrl);
            this.redDotView.setVisibility(redDotViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixlador.brandsales.my.bean.MineItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // If the item is null or its onItemClickListener is null, the click does nothing;
        // otherwise the item itself is passed to onItemClick.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            com.ixlador.brandsales.my.listener.OnItemClickListener onItemClickListener = item.onItemClickListener;
            // onItemClickListener != null
            boolean onItemClickListenerJavaLangObjectNull = false;


            onItemClickListenerJavaLangObjectNull = (onItemClickListener) != (null);
            if (onItemClickListenerJavaLangObjectNull) {



                onItemClickListener.onItemClick(item);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
