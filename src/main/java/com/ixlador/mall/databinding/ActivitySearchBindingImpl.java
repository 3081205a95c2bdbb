/*
 * Binds the search screen's views to a SearchViewModel. Two observable flags on the model set the
 * visibility of two rows, and five clickable views forward their clicks to the model's click
 * listener. setViewModel and changes to either flag set bits in mDirtyFlags; executeBindings takes
 * and clears those bits under the object's lock and refreshes only what they cover. Click wrappers
 * created in the constructor carry source ids 1 to 5, which _internalCallbackOnClick maps to
 * listener methods, reading the current model and listener at the moment of the click.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;

/**
 * Implements the click wrapper's Listener interface so that the five wrappers can route clicks
 * into _internalCallbackOnClick.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Places the views that have ids but no expressions (rl_search, et_search and the three lists,
     * plus iv_hot) in slots 8 to 13.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The number in each field name differs from its source id: mCallback2 is 1 (back), mCallback3
     * is 2 (clear), mCallback5 is 3 (right button), mCallback6 is 4 (delete) and mCallback4 is 5
     * (three-point icon).
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Pending bits: 0x1 hasLabelHistory, 0x2 hasHotKeywords, 0x4 a newly set view model, 0x8 a
     * full invalidate.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 8);
        sViewsWithIds.put(R.id.et_search, 9);
        sViewsWithIds.put(R.id.recycle_label, 10);
        sViewsWithIds.put(R.id.iv_hot, 11);
        sViewsWithIds.put(R.id.recycle_hot_label, 12);
        sViewsWithIds.put(R.id.recycle_keyword, 13);
    }

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array: slots 0 to 7 from the layout's binding tags and 8 to
        // 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches local field ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding marker tags only on views that came from tagged slots; views found by
        // id keep theirs.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.ivDelete.setTag(null);
        this.ivThreePointIcon.setTag(null);
        this.rlCenter.setTag(null);
        this.rlHot.setTag(null);
        this.rlLabel.setTag(null);
        this.tvRightBtn.setTag(null);

        setRootTag(root);
        // listeners
        mCallback5 = new com.ixlador.mall.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.ixlador.mall.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.ixlador.mall.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.ixlador.mall.generated.callback.OnClickListener(this, 5);
        // Schedules the first bind, which attaches all five click wrappers and sets both rows'
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of 0xd, 0xe and the listener check, so this one value refreshes
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and the value is ignored. A wrong object type
        // makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixlador.mall.search.SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.mall.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both visibility masks but not in the 0x8-only listener check, so a new
            // model re-reads both flags without reattaching listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model's hasLabelHistory and slot 1 is its hasHotKeywords. Other ids return
        // false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeClearVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHistoryVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHistoryVisible(androidx.databinding.ObservableBoolean historyVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x2 and returns true, which asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeClearVisible(androidx.databinding.ObservableBoolean clearVisible, int fieldId) {
        // Same rule for slot 0; sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits together, so a flag that changes during the pass sets a
            // new bit and triggers another bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int historyVisibleViewVisibleViewGone = 0;
        int clearVisibleViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean historyVisible = null;
        com.ixlador.mall.search.SearchViewModel viewModel = mViewModel;
        boolean clearVisibleGet = false;
        boolean historyVisibleGet = false;
        androidx.databinding.ObservableBoolean clearVisible = null;

        // 0xf covers all four pending bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1. For example, a change to hasLabelHistory gives 0x1: 0x1 &
            // 0xd = 0x1 passes, while 0x1 & 0xe = 0 skips the other row.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasLabelHistory
                        clearVisible = viewModel.hasLabelHistory;
                    }
                    // Points slot 0's listener at the model's current hasLabelHistory; a null
                    // value drops the registration.
                    updateRegistration(0, clearVisible);


                    // With no model or no field, clearVisibleGet stays false, so rlHot becomes
                    // GONE.
                    if (clearVisible != null) {
                        // read viewModel.hasLabelHistory.get()
                        clearVisibleGet = clearVisible.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(clearVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.hasLabelHistory.get() ? View.VISIBLE : View.GONE
                clearVisibleViewVisibleViewGone = ((clearVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is 0x8, 0x4 and 0x2, and reads hasHotKeywords into historyVisible.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasHotKeywords
                        historyVisible = viewModel.hasHotKeywords;
                    }
                    // Points slot 1's listener at the model's current hasHotKeywords; a null value
                    // drops the registration.
                    updateRegistration(1, historyVisible);


                    // With no model or no field, historyVisibleGet stays false, so rlLabel becomes
                    // GONE.
                    if (historyVisible != null) {
                        // read viewModel.hasHotKeywords.get()
                        historyVisibleGet = historyVisible.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(historyVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read viewModel.hasHotKeywords.get() ? View.VISIBLE : View.GONE
                historyVisibleViewVisibleViewGone = ((historyVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidate attaches the wrappers. They read mViewModel at click time, so a
        // new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBack.setOnClickListener(mCallback2);
            this.ivClear.setOnClickListener(mCallback3);
            this.ivDelete.setOnClickListener(mCallback6);
            this.ivThreePointIcon.setOnClickListener(mCallback4);
            this.tvRightBtn.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // rlHot follows hasLabelHistory: VISIBLE when true, otherwise GONE.
            this.rlHot.setVisibility(clearVisibleViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // rlLabel follows hasHotKeywords: VISIBLE when true, otherwise GONE.
            this.rlLabel.setVisibility(historyVisibleViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel.getClickListener()
        com.ixlador.mall.search.listener.OnClickListener viewModelOnClickListener = null;
        com.ixlador.mall.search.SearchViewModel viewModel = mViewModel;
        // viewModel.getClickListener()
        com.ixlador.mall.search.listener.OnClickListener viewModelOnClickListener1 = null;
        // viewModel.getClickListener()
        com.ixlador.mall.search.listener.OnClickListener viewModelOnClickListener2 = null;
        // viewModel.getClickListener()
        com.ixlador.mall.search.listener.OnClickListener viewModelOnClickListener3 = null;



        // Every branch skips the click when the model or its click listener is null. The listener
        // is fetched on each click and receives the clicked view.
        if(sourceId == 1) {
            // viewModel != null
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                // viewModel.getClickListener()
                viewModelOnClickListener3 = viewModel.getClickListener();
                // viewModel.getClickListener() != null
                boolean viewModelOnClickListenerJavaLangObjectNull3 = false;

                // viewModel.getClickListener() != null
                viewModelOnClickListenerJavaLangObjectNull3 = (viewModelOnClickListener3) != (null);
                if (viewModelOnClickListenerJavaLangObjectNull3) {



                    // Source id 1 comes from ivBack.
                    viewModelOnClickListener3.onBackIconClick(callbackArg);
                }
            }
        }
        else if(sourceId == 2) {
            // viewModel != null
            viewModelJavaLangObjectNull4 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull4) {


                // viewModel.getClickListener()
                viewModelOnClickListener2 = viewModel.getClickListener();
                // viewModel.getClickListener() != null
                boolean viewModelOnClickListenerJavaLangObjectNull2 = false;

                // viewModel.getClickListener() != null
                viewModelOnClickListenerJavaLangObjectNull2 = (viewModelOnClickListener2) != (null);
                if (viewModelOnClickListenerJavaLangObjectNull2) {



                    // Source id 2 comes from ivClear.
                    viewModelOnClickListener2.onTextClearClick(callbackArg);
                }
            }
        }
        else if(sourceId == 3) {
            // viewModel != null
            viewModelJavaLangObjectNull3 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull3) {


                // viewModel.getClickListener()
                viewModelOnClickListener1 = viewModel.getClickListener();
                // viewModel.getClickListener() != null
                boolean viewModelOnClickListenerJavaLangObjectNull1 = false;

                // viewModel.getClickListener() != null
                viewModelOnClickListenerJavaLangObjectNull1 = (viewModelOnClickListener1) != (null);
                if (viewModelOnClickListenerJavaLangObjectNull1) {



                    // Source id 3 comes from tvRightBtn.
                    viewModelOnClickListener1.onSearchBtnClick(callbackArg);
                }
            }
        }
        else if(sourceId == 4) {
            // viewModel != null
            viewModelJavaLangObjectNull2 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull2) {


                // viewModel.getClickListener()
                viewModelOnClickListener = viewModel.getClickListener();
                // viewModel.getClickListener() != null
                boolean viewModelOnClickListenerJavaLangObjectNull = false;

                // viewModel.getClickListener() != null
                viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
                if (viewModelOnClickListenerJavaLangObjectNull) {



                    // Source id 4 comes from ivDelete.
                    viewModelOnClickListener.onDeleteBtnClick(callbackArg);
                }
            }
        }
        else if(sourceId == 5) {
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Source id 5 comes from ivThreePointIcon. It reuses the listener local of branch 4,
            // which cannot clash because only one branch runs per call.
            if (viewModelJavaLangObjectNull) {


                // viewModel.getClickListener()
                viewModelOnClickListener = viewModel.getClickListener();
                // viewModel.getClickListener() != null
                boolean viewModelOnClickListenerJavaLangObjectNull = false;

                // viewModel.getClickListener() != null
                viewModelOnClickListenerJavaLangObjectNull = (viewModelOnClickListener) != (null);
                if (viewModelOnClickListenerJavaLangObjectNull) {



                    // Forwards the three-point icon's click as an arrow-down click.
                    viewModelOnClickListener.onArrowDownClick(callbackArg);
                }
            }
        }
    }
}
