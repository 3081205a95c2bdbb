/*
 * Wires the search result screen's three click targets to the view model's
 * ResultPageOnClickListener. The constructor maps the layout's views into a 12-slot array and
 * hands them to the base class. It then creates one click callback per clickable view and marks
 * everything dirty. executeBindings attaches the callbacks once, and each click goes through
 * _internalCallbackOnClick, which reads the current view model at click time. Because of that, a
 * model swapped in later is used without reattaching listeners. mDirtyFlags, guarded by
 * synchronizing on this, carries what changed between the setters and executeBindings.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;

public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 4 to 11 are views found by these ids. Slots 0 to 3 (root, back icon, clear icon,
        // search button) are not listed and are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 4);
        sViewsWithIds.put(R.id.et_search_text, 5);
        sViewsWithIds.put(R.id.tv_loading_head, 6);
        sViewsWithIds.put(R.id.swipe_layout, 7);
        sViewsWithIds.put(R.id.swipe_target, 8);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 9);
        sViewsWithIds.put(R.id.no_data_view, 10);
        sViewsWithIds.put(R.id.recycle_view_keyword, 11);
    }

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind. The field starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivitySearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slot indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivitySearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ixlador.base.widge.NoDataView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tagged views have their lookup tags cleared once they have been mapped into fields.
        this.ivBack.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Each id given here is the sourceId matched in _internalCallbackOnClick: 3 is the search
        // button, 1 the back icon and 2 the clear icon. The numbers in the field names differ from
        // these ids.
        mCallback2 = new com.ixlador.mall.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        mCallback1 = new com.ixlador.mall.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. Since executeBindings acts
                // only on 0x2, every listener is still attached.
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
        // Only BR.model is accepted; other ids return false. A value that is not a
        // SearchResultViewModel fails the cast.
        if (BR.model == variableId) {
            setViewModel((com.ixlador.mall.search.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.mall.search.SearchResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the binding pending without changing any view. executeBindings reacts only to
            // 0x2, and clicks read mViewModel directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the model change before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so nothing triggers a rebind
        // from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass then
            // re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. A later setViewModel leaves only 0x1 set,
        // so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
            this.ivClear.setOnClickListener(mCallback1);
            this.tvSearch.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reads the model at click time. With no model, or with a model whose click listener is
        // null, the tap is ignored.
        com.ixlador.mall.search.SearchResultViewModel viewModel = mViewModel;
        com.ixlador.mall.search.listener.ResultPageOnClickListener viewModelGetResultPageClickListener = null;
        boolean viewModelGetResultPageClickListenerJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelGetResultPageClickListener = viewModel.getResultPageClickListener();

            viewModelGetResultPageClickListenerJavaLangObjectNull = (viewModelGetResultPageClickListener) != (null);
            if (viewModelGetResultPageClickListenerJavaLangObjectNull) {

                // Example: a tap on ivBack arrives from mCallback3 with sourceId 1, so
                // onBackIconClick runs with the tapped view.
                switch(sourceId) {
                    case 2: {

                        viewModelGetResultPageClickListener.onTextClearClick(callbackArg_0);
                        break;
                    }
                    case 3: {

                        viewModelGetResultPageClickListener.onSearchBtnClick(callbackArg_0);
                        break;
                    }
                    case 1: {

                        viewModelGetResultPageClickListener.onBackIconClick(callbackArg_0);
                        break;
                    }
                }
            }
        }
    }
}
