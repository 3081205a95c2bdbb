/*
 * Connects the activity_main views to a MainViewHolder and shows the holder's loading and error
 * state on the no-data view. A set of dirty-flag bits records what changed: setting the holder, a
 * change to either observable flag, or a full invalidation each raises a bit and asks for a
 * rebind. executeBindings takes and clears those bits under the object lock, then moves its
 * listeners to the holder's current flags. It reads the flag values, passes them to
 * BindingAdapters.bindLoadingState, and finally runs any pending bindings of the inflated view
 * stub. The constructor maps the view tree once, clears view tags and triggers the first full
 * bind.
 */
package com.ixlador.brandsales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.ixlador.base.widge.NoDataView;
import com.ixlador.base.widge.ScrollableViewPager;
import com.ixlador.base.widge.BindingAdapters;
import com.ixlador.brandsales.R;
import com.ixlador.brandsales.main.viewholder.MainViewHolder;
import com.ixlador.brandsales.widget.MainTabView;

@SuppressWarnings("ALL")
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings; slot 0 (root) and slot 1
        // (no-data view) have no entry here, yet the constructor still reads them from those
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.main_tab, 3);
        sViewsWithIds.put(R.id.rl_login, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
        sViewsWithIds.put(R.id.tv_login, 6);
        sViewsWithIds.put(R.id.guide_view, 7);
        sViewsWithIds.put(R.id.splash_ad, 8);
        sViewsWithIds.put(R.id.iv_icon_img, 9);
        sViewsWithIds.put(R.id.view_stub, 10);
    }

    // bit 0: isError changed, bit 1: isLoading changed, bit 2: view holder set, bit 3: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 11 is the size of the bindings array: slot 0 for the root plus slots 1 through 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent,
                                   View root, Object[] bindings) {
        // Passing 2 reserves local field slots 0 and 1, used for the isError and isLoading
        // observables registered in executeBindings; wrapping the stub in a ViewStubProxy lets its
        // layout be bound later, once the stub is inflated.
        super(bindingComponent, root, 2, (RelativeLayout) bindings[7], (ImageView) bindings[5],
                (ImageView) bindings[9], (MainTabView) bindings[3],
                (NoDataView) bindings[1], (RelativeLayout) bindings[4], (FrameLayout) bindings[8],
                (TextView) bindings[6],
                (ScrollableViewPager) bindings[2], new ViewStubProxy((ViewStub) bindings[10]));
        this.rootLayout = (FrameLayout) bindings[0];
        // Tags that located these views during mapping are no longer needed once the fields hold
        // the views.
        this.rootLayout.setTag(null);
        this.noDataView.setTag(null);
        // Links the proxy to this binding so that the stub's own binding, once it exists, can be
        // reached through viewStub.getBinding() in executeBindings.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone is enough, because executeBindings tests the mask 0xf, so any one of the
            // four bits triggers a full re-read of both flags and an update of the no-data view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending; executeBindings resets the field to 0
            // as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view holder's variable id, the same id passed to notifyPropertyChanged; other
        // ids return false so the caller knows the variable is not part of this layout.
        if (2 == variableId) {
            setViewHolder((MainViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable MainViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized (this) {
            // Bit 2 marks a new holder; for example, flags 0x0 become 0x4, which passes the 0xf
            // test and makes executeBindings read both observables from the new holder.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the isError observable and 1 is isLoading, matching the
                // updateRegistration calls in executeBindings.
                return onDataFlagChange((ObservableBoolean) object, fieldId);
            case 1:
                return onStatusFlagChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onDataFlagChange(ObservableBoolean object, int fieldId) {
        // Only a whole-object change (BR._all), which is what an ObservableBoolean reports when
        // its value is set, marks the flag dirty; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == com.ixlador.brandsales.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusFlagChange(ObservableBoolean object, int fieldId) {
        if (fieldId == com.ixlador.brandsales.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the bind sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataFlag = null;
        ObservableBoolean loadingFlag = null;
        boolean viewHolderIsLoading = false;
        com.ixlador.brandsales.main.viewholder.MainViewHolder viewHolder = mViewHolder;
        boolean viewHolderIsError = false;

        // The mask covers all four bits, so any change re-reads both flags; if only isLoading
        // changed (0x2), isError is still read again.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewHolder != null) {
                // read viewHolder.isError
                dataFlag = viewHolder.isError;
                // read viewHolder.isLoading
                loadingFlag = viewHolder.isLoading;
            }
            // Moves the listeners onto the current holder's observables; with a null holder, null
            // is registered, the earlier listeners are dropped, and both values stay false.
            updateRegistration(0, dataFlag);
            updateRegistration(1, loadingFlag);

            if (dataFlag != null) {
                // read viewHolder.isError.get()
                viewHolderIsError = dataFlag.get();
            }
            if (loadingFlag != null) {
                // read viewHolder.isLoading.get()
                viewHolderIsLoading = loadingFlag.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.bindLoadingState(this.noDataView, viewHolderIsLoading, viewHolderIsError);
        }
        // The stub has a binding only after it has been inflated; until then there is nothing to
        // run.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
}
