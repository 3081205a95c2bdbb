/*
 * Shows a MineItem as a list row. The icon URL goes to BindingAdapters.bindUrl, the title and
 * hintTitle fill two TextViews, and showRed switches the hint container between VISIBLE and GONE.
 * A click on the root RelativeLayout goes to the item's onItemClickListener. setItem sets dirty
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads and clears both under the lock.
 * The views refresh on either bit, while the click listener is attached only on bit 0x2 because it
 * looks up mItem when clicked.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.brandsales.R;

/**
 * The OnClickListener wrapper, built in the constructor with source id 1, calls
 * _internalCallbackOnClick through this interface; the single source means sourceId goes
 * unchecked.
 */
public class MineRecyclerItemBindingImpl extends MineRecyclerItemBinding  implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The enter image has an id but no binding expression, so it is found through this map at
        // slot 5, and executeBindings never touches it.
        sViewsWithIds.put(R.id.img_enter, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.view.View hintContainer;
    @NonNull
    public final android.widget.TextView hintText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public MineRecyclerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 for the root, 1 for the icon, 2 for the title, 3 for the hint
        // container, 4 for the hint text and 5 for the enter image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    public MineRecyclerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding lookup tags on the tagged views; enterImage is reached by id and is
        // not cleared here.
        this.icon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintContainer = (android.view.View) bindings[3];
        this.hintContainer.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the next pass rebinds every view and attaches the
                // click listener even if no item was set.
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
        // Id 1 is the id setItem notifies; any other id returns false.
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
            // A setItem arriving after this clear sets its bit again and is bound on a later pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        com.ixlador.brandsales.my.bean.MineItem item = mItem;
        java.lang.String itemTitle = null;
        int hintContainerVISIBLEGONE = 0;
        boolean itemShowRed = false;
        java.lang.String itemHintTitle = null;
        java.lang.String itemIconUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, every string stays null and itemShowRed stays false, so the hint
                // container ends GONE and both texts are set to null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.showRed
                    itemShowRed = item.showRed;
                    // read item.hintTitle
                    itemHintTitle = item.hintTitle;
                    // read item.iconUrl
                    itemIconUrl = item.iconUrl;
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
                hintContainerVISIBLEGONE = ((itemShowRed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation attaches the listener; a plain setItem sets 0x1 and keeps the
        // existing one, which reads mItem at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hint container's visibility and hintText's text come from separate fields. For
            // example, showRed false with a non-empty hintTitle still hides the container while
            // hintText gets the string.
            com.ixlador.base.widge.BindingAdapters.bindUrl(this.icon, itemIconUrl);
            this.hintContainer.setVisibility(hintContainerVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, itemHintTitle);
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



        // If the item is null or its onItemClickListener is null, the click is ignored; otherwise
        // onItemClick receives the item itself.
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
