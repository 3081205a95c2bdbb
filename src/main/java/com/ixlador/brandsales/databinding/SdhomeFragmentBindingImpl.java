/*
 * Connects the home fragment layout to an SDHHomeViewModel and turns taps on two views into calls
 * on the view model's homePageClickListener. The constructor pulls the views out of the bindings
 * array, creates two OnClickListener objects with source ids 1 and 2, and marks everything dirty.
 * executeBindings later attaches those listeners. Each tap comes back through
 * _internalCallbackOnClick, which reads the view model current at that moment. mDirtyFlags is the
 * shared state: setters and invalidateAll set bits under the object lock, and executeBindings
 * takes and clears them.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.brandsales.R;

/**
 * Binds the home fragment layout. Clicks on two views are routed back into
 * _internalCallbackOnClick, which tells them apart by a numeric source id.
 */
public class SdhomeFragmentBindingImpl extends SdhomeFragmentBinding implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slots 3 to 19 are found by
        // id. Slots 0 to 2 hold the root and the two clickable views, which the constructor later
        // untags, so 20 slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rl_head_text, 5);
        sViewsWithIds.put(R.id.rl_, 6);
        sViewsWithIds.put(R.id.rl_scroll_tab, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.ll_category, 10);
        sViewsWithIds.put(R.id.rl_all_category, 11);
        sViewsWithIds.put(R.id.tv_category, 12);
        sViewsWithIds.put(R.id.iv_close, 13);
        sViewsWithIds.put(R.id.recycle_view_category, 14);
        sViewsWithIds.put(R.id.view_mark, 15);
        sViewsWithIds.put(R.id.iv_search, 16);
        sViewsWithIds.put(R.id.search_input, 17);
        sViewsWithIds.put(R.id.tv_search, 18);
        sViewsWithIds.put(R.id.no_data_view, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback7;
    /**
     * Attached to imageOne and carries source id 1, while mCallback7 goes on relativeLayoutFour
     * with source id 2.
     */
    @Nullable
    public final View.OnClickListener mCallback6;

    public SdhomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public SdhomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order: slot 3
        // comes first and slot 1 second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixlador.base.widge.NoDataView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (com.ixlador.base.widge.tablayout.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clearing the tags on the root and the two bound views removes the markers mapBindings
        // used to find them, before setRootTag attaches this binding to the root.
        this.imageOne.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relativeLayoutFour.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first executeBindings
        // attaches them.
        mCallback6 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits with 0x2, the only bit executeBindings tests
                // in this class.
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
        // Only variable id 1 is accepted and forwarded to setViewModel, and a value of another
        // type fails the cast. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.ixlador.brandsales.home.SDHHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.brandsales.home.SDHHomeViewModel ViewModel) {
        // Sets bit 0x1, which executeBindings does not test, so a new view model does not
        // re-attach the listeners. The click callbacks read mViewModel when a tap arrives, so they
        // use the new one anyway.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // bind sets fresh bits for a later pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes only from invalidateAll, so listeners are attached on the first bind and
        // after each full invalidation. For example, flags 0x3 attach them and flags 0x1 skip this
        // step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageOne.setOnClickListener(mCallback6);
            this.relativeLayoutFour.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is imageOne and 2 is relativeLayoutFour, and an unknown id does nothing. A
        // null view model or a null homePageClickListener also drops the tap silently.
        switch(sourceId) {
            case 1: {
                com.ixlador.brandsales.home.SDHHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.ixlador.brandsales.home.listener.HomePageFragmentClickListener viewModelClickListener = viewModel.homePageClickListener;
                    if (viewModelClickListener != null) {
                        viewModelClickListener.clickRightCategoryIcon(callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                com.ixlador.brandsales.home.SDHHomeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    com.ixlador.brandsales.home.listener.HomePageFragmentClickListener viewModelClickListener = viewModel.homePageClickListener;
                    if (viewModelClickListener != null) {
                        viewModelClickListener.topSearchLayoutClick(callbackArg_0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
