/*
 * Shows a KeywordItem as highlighted HTML text and forwards clicks on the row to the item's own
 * listener. setItem sets flag 0x1 and invalidateAll sets 0x2. executeBindings redraws the text
 * when either flag is set but attaches the click listener only on a 0x2 pass, since the listener
 * reads mItem at click time rather than at bind time. Each click runs through mCallback1 into
 * _internalCallbackOnClick.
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

import com.ixlador.mall.BR;
import com.ixlador.mall.bean.KeywordItem;
import com.ixlador.mall.generated.callback.OnClickListener;

public class SearchKeywordItemBindingImpl extends SearchKeywordItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public SearchKeywordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SearchKeywordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.keywordView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The 0x2 flag set by this call is what attaches the click listener on the first pass.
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
            setItem((KeywordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable KeywordItem Item) {
        this.mItem = Item;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        String itemName = null;
        KeywordItem item = mItem;
        String itemKeyword = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.keyword
                    itemKeyword = item.getKeyword();
                }
        }
        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listener set
        // earlier stays in place and only the text is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name and keyword go to the adapter together, and both are null when the item is
            // null.
            com.ixlador.mall.search.adapter.SearchBindingAdapter.bindHtmlContent(this.keywordView, itemName, itemKeyword);
        }
    }
    /**
     * Runs on each click of the row and reads mItem at that moment, so it acts on the item most
     * recently set.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // item
        KeywordItem item = mItem;
        // item.getOnClickListener()
        com.ixlador.mall.search.listener.OnClickListener itemOnClickListener = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getOnClickListener() != null
        boolean itemOnClickListenerJavaLangObjectNull = false;

        // A null item, or a null listener on the item, makes the click do nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            itemOnClickListener = item.getOnClickListener();

            itemOnClickListenerJavaLangObjectNull = (itemOnClickListener) != (null);
            if (itemOnClickListenerJavaLangObjectNull) {

                // Passes the clicked view, the item's name and its position field to the listener.
                itemOnClickListener.onKeywordItemClick(callbackArg_1, item.getName(), item.position);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
