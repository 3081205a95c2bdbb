/*
 * Binds a ThirdCategoryItem to a row of four views: a frame root, a clickable relative layout, an
 * image shown only when the item is selected, and a text view with the item's name and check
 * state. Setters record what changed in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those flags under the object lock and updates only the views the flags cover.
 * Clicks on the relative layout go through mCallback1 to _internalCallbackOnClick, which hands the
 * current item to the item's own click listener.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThirdCategoryItemLayoutBindingImpl extends ThirdCategoryItemLayoutBinding implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged views
        // of the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1L;

    public ThirdCategoryItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of views mapBindings collects into the array that the next
        // constructor reads by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ThirdCategoryItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so no observable is tracked and onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only served to locate views while mapping, so each one is cleared once its view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first pass also installs the click listener on
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x2 falls inside the 0x3 mask, a full pass also
                // refreshes everything the item bit covers.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setItem((com.ixlador.brandsales.home.bean.ThirdCategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixlador.brandsales.home.bean.ThirdCategoryItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The flag is set before the rebind is requested, so the pass that runs sees the new
            // item.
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
        // Reading and clearing in one locked step means a flag set by setItem during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemSelect = false;
        com.ixlador.brandsales.home.bean.ThirdCategoryItem item = mItem;
        int boolVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the name null and selection false, so the image is hidden and
                // the text is cleared.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.select
                    itemSelect = item.isSelect();
                }
            // The 0x4 and 0x8 bits go only into the local copy and record which branch of the
            // selection the pass took.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read item.select ? View.VISIBLE : View.GONE
            boolVisibleGone = itemSelect ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only the full-invalidation bit attaches the listener. A new item alone keeps the
        // listener already set.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(boolVisibleGone);
            // Check state is applied before the text. Both use the same itemSelect and itemName
            // read from the item above.
            com.ixlador.brandsales.home.adapter.AdapterBindings.bindCheckState(this.mboundView3, itemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemName);
        }
    }
    /**
     * sourceId is not consulted because this binding has a single callback. The item is read at
     * click time, so a click after setItem reports the newest item. A null item or a missing
     * listener makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.ixlador.brandsales.home.bean.ThirdCategoryItem item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getOnItemClickListener()
        com.ixlador.brandsales.home.listener.OnItemClickListener itemOnItemClickListener = null;
        // item.getOnItemClickListener() != null
        boolean itemOnItemClickListenerJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            itemOnItemClickListener = item.getOnItemClickListener();

            itemOnItemClickListenerJavaLangObjectNull = (itemOnItemClickListener) != (null);
            if (itemOnItemClickListenerJavaLangObjectNull) {




                itemOnItemClickListener.onItemClick(item);
            }
        }
    }
}
