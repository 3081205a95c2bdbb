/*
 * Concrete my_fragment binding whose only bound behavior is click handling. Five clickable views
 * get listeners that forward to the view model's click listener. The constructor maps the inflated
 * hierarchy into an array, hands the indexed views to the superclass, creates one OnClickListener
 * per source id, then calls invalidateAll so the first executeBindings attaches them. mDirtyFlags
 * is guarded by synchronized(this): bit 0x1 marks a view-model change and bit 0x2 marks a full
 * invalidation. A click reaches _internalCallbackOnClick with its source id and reads mViewModel
 * at that moment, so swapping the model changes the target without rewiring.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.generated.callback.OnClickListener;
import com.ixlador.brandsales.my.MyViewModel;
import com.ixlador.brandsales.widget.AvatarView;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class MyFragmentBindingImpl extends MyFragmentBinding implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its index in the bindings array that the second constructor
     * receives. Indices 0 to 5 are not listed here and are read from bindings directly.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_bind_tip, 6);
        sViewsWithIds.put(R.id.mine_coupon_tip, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.rl_red_packet, 11);
        sViewsWithIds.put(R.id.tv_text_tip, 12);
        sViewsWithIds.put(R.id.tv_red_value_text, 13);
        sViewsWithIds.put(R.id.rl_red_packet_two, 14);
        sViewsWithIds.put(R.id.tv_amount, 15);
        sViewsWithIds.put(R.id.tv_wait_amount, 16);
        sViewsWithIds.put(R.id.cb_banner, 17);
        sViewsWithIds.put(R.id.ll_item, 18);
        sViewsWithIds.put(R.id.my_recycler_view, 19);
        sViewsWithIds.put(R.id.no_data_view, 20);
        sViewsWithIds.put(R.id.ll_user_info, 21);
        sViewsWithIds.put(R.id.ll_not_login, 22);
        sViewsWithIds.put(R.id.ll_bind_phone, 23);
        sViewsWithIds.put(R.id.ll_phone_bound, 24);
        sViewsWithIds.put(R.id.tv_accumulative_amount, 25);
    }

    @NonNull
    public final NestedScrollView mboundView0;

    @NonNull
    public final TextView mboundView3;

    @NonNull
    public final LinearLayout mboundView4;

    @NonNull
    public final LinearLayout mboundView5;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 26 slots, indices 0 to 25, which covers the highest index, 25, used in
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public MyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked out of bindings by position. For example, index 1 becomes topLayout and
        // index 2 becomes loginText, the two superclass views whose tags are cleared below.
        super(bindingComponent, root, 0, (AvatarView) bindings[9], (ConvenientBanner) bindings[17], (LinearLayout) bindings[18], (View) bindings[7], (RecyclerView) bindings[19], (NoDataView) bindings[20], (RelativeLayout) bindings[1], (RelativeLayout) bindings[11], (LinearLayout) bindings[14], (TextView) bindings[15], (View) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[16], (View) bindings[8], (LinearLayout) bindings[21], (LinearLayout) bindings[22], (LinearLayout) bindings[23], (LinearLayout) bindings[24], (TextView) bindings[25]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The tags on indexed views are cleared. setRootTag then associates this binding with root
        // so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.topLayout.setTag(null);
        this.loginText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 5);
        // The int given to each listener is the sourceId seen later in _internalCallbackOnClick.
        // Field names do not match these ids: mCallback4 carries 5 and mCallback5 carries 4.
        mCallback3 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x2 remains; 0x2 is the bit executeBindings
                // checks.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding accepts for viewModel. Any other id returns false so the caller
        // knows the variable was not applied.
        if (2 == variableId) {
            setViewModel((com.ixlador.brandsales.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.brandsales.my.MyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 so hasPendingBindings reports true. executeBindings ignores this bit,
            // because listeners read the model at click time.
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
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
            // Takes a snapshot of the flags and clears them under the lock, so a change during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. Dirty 0x1 alone, from setViewModel,
        // skips this block; dirty 0x2, from invalidateAll, runs it.
        if ((dirtyFlags & 2L) != 0) {
            // mboundView3 gets id 3, mboundView4 id 4 and mboundView5 id 5, and all three lead to
            // gotoGetMoney. bindTipView (1) and loginText (2) lead to gotoLoginClick.
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback4);
            this.bindTipView.setOnClickListener(mCallback1);
            this.loginText.setOnClickListener(mCallback2);
        }
    }

    /**
     * Routes a click by sourceId. A null view model or a null click listener makes the click do
     * nothing, and an id with no case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MyViewModel viewModel = mViewModel;

        // Cases 5, 3 and 4 run the same action, and so do cases 1 and 2. Each case fetches
        // getClickListener() again at click time.
        switch(sourceId) {
            case 5: {
                if (viewModel != null) {
                    com.ixlador.brandsales.my.listener.OnClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.gotoGetMoney();
                    }
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    com.ixlador.brandsales.my.listener.OnClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.gotoGetMoney();
                    }
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    com.ixlador.brandsales.my.listener.OnClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.gotoGetMoney();
                    }
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    com.ixlador.brandsales.my.listener.OnClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.gotoLoginClick();
                    }
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    com.ixlador.brandsales.my.listener.OnClickListener viewModelClickListener = viewModel.getClickListener();
                    if (viewModelClickListener != null) {
                        viewModelClickListener.gotoLoginClick();
                    }
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
