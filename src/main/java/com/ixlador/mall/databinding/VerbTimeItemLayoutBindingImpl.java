/*
 * Binds a VerbTimeItem to a row that shows a time and a verb text, both styled by the item's
 * selected state, and forwards clicks on the row to the item's own listener. Data flows from
 * setVerbTimeItem through dirty bits to executeBindings, which writes the texts and the select
 * state. Clicks go from the row's OnClickListener to _internalCallbackOnClick, which reads the
 * item current at click time rather than the one last bound.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.BR;

/**
 * Implementing the callback Listener lets mCallback1 call back into this binding along with its
 * source id.
 */
public class VerbTimeItemLayoutBindingImpl extends VerbTimeItemLayoutBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView verbTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public VerbTimeItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row LinearLayout, 1 the time text and 2 the verb text; no view is
        // registered by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public VerbTimeItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[1];
        this.timeText.setTag(null);
        this.verbTextView = (android.widget.TextView) bindings[2];
        this.verbTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener, so this also makes the
                // first pass set it.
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
            // The item is registered under BR.item.
            setVerbTimeItem((com.ixlador.mall.bean.VerbTimeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVerbTimeItem(@Nullable com.ixlador.mall.bean.VerbTimeItem VerbTimeItem) {
        this.mVerbTimeItem = VerbTimeItem;
        synchronized(this) {
            // Bit 0x1 refreshes the texts and the select state but skips the click listener, which
            // does not depend on the item.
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
        com.ixlador.mall.bean.VerbTimeItem verbTimeItem = mVerbTimeItem;
        java.lang.String verbTimeItemTime = null;
        java.lang.String verbTimeItemVerbText = null;
        // With a null item, both text views get null text and a select state of false.
        boolean verbTimeItemSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {


                if (verbTimeItem != null) {
                    // read verbTimeItem.time
                    verbTimeItemTime = verbTimeItem.getTime();
                    // read verbTimeItem.verbText
                    verbTimeItemVerbText = verbTimeItem.getVerbText();
                    // read verbTimeItem.select
                    verbTimeItemSelect = verbTimeItem.isSelect();
                }
        }
        // The listener is attached only on full passes. Because the handler reads mVerbTimeItem
        // when clicked, a new item needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same select flag, so the time and verb texts always share one
            // selected look.
            com.ixlador.bussiness.adapter.BindingAdapters.setSelectState(this.timeText, verbTimeItemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, verbTimeItemTime);
            com.ixlador.bussiness.adapter.BindingAdapters.setSelectState(this.verbTextView, verbTimeItemSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verbTextView, verbTimeItemVerbText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // verbTimeItem != null
        boolean verbTimeItemJavaLangObjectNull = false;
        // verbTimeItem
        com.ixlador.mall.bean.VerbTimeItem verbTimeItem = mVerbTimeItem;
        // verbTimeItem.listener != null
        boolean verbTimeItemListenerJavaLangObjectNull = false;
        // verbTimeItem.listener
        com.ixlador.mall.best.VerbTimesItemClickListener verbTimeItemListener = null;



        verbTimeItemJavaLangObjectNull = (verbTimeItem) != (null);
        // A click with no item set does nothing.
        if (verbTimeItemJavaLangObjectNull) {


            verbTimeItemListener = verbTimeItem.getListener();

            verbTimeItemListenerJavaLangObjectNull = (verbTimeItemListener) != (null);
            // For example, an item whose listener is null is shown but ignores clicks. Otherwise
            // the listener receives the item itself.
            if (verbTimeItemListenerJavaLangObjectNull) {




                verbTimeItemListener.onVerbTimeClick(verbTimeItem);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): verbTimeItem
        flag 1 (0x2L): null
    flag mapping end*/
}
