/*
 * Concrete binding for the code-login layout that tracks pending changes as bits in mDirtyFlags
 * and updates only the affected views. Setting the view model or the handler, a change in either
 * of two observed LiveData booleans, or invalidateAll each sets a bit, and every path except the
 * LiveData callbacks schedules a rebind directly. executeBindings takes and clears the bits under
 * the lock. It re-reads the view model's hintSelect and contractChecked LiveData, re-registering
 * observers on local slots 0 and 1, and reads the handler's listener. It then pushes the checked
 * state, the listener and the hint selection to the checkbox and hint text.
 */
package com.ixlador.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlador.account.BR;
import com.ixlador.account.R;
import com.ixlador.account.main.CodeLoginActivity;
import com.ixlador.base.widge.BindingAdapters;
import com.technology.account.main.mode.LoginCodeInputViewModel;

public class ActivityCodeLoginBindingImpl extends ActivityCodeLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 map view ids; slots 0 to 2 (root, hint text, checkbox) are not listed, and the
     * constructor clears their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title_tip, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_contract, 5);
        sViewsWithIds.put(R.id.tv_login_way, 6);
        sViewsWithIds.put(R.id.recycle_view, 7);
    }

    /**
     * Bits: 0x1 hintSelect changed, 0x2 contractChecked changed, 0x4 view model set, 0x8 handler
     * set, 0x10 rebind everything. -1 sets every bit until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public ActivityCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots in the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[2]
                , (EditText) bindings[4]
                , (RecyclerView) bindings[7]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.checkBox.setTag(null);
        this.rootLayout.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10, which every mask in executeBindings includes, so the next pass
            // updates all three bound properties.
            mDirtyFlags = 16;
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
        // Unknown ids return false so the caller can tell the variable was ignored.
        if (BR.codeViewModel == variableId) {
            setViewModel((LoginCodeInputViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((CodeLoginActivity.ContractCheckHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginCodeInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of the binding itself, then schedules the rebind that
        // applies the new bit.
        notifyPropertyChanged(BR.codeViewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CodeLoginActivity.ContractCheckHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is hintSelect and slot 1 is contractChecked, as registered in
                // executeBindings.
                return onFirstLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onSecondLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onFirstLiveDataChanged(MutableLiveData<Boolean> data, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondLiveDataChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginCodeInputViewModel viewModel = mViewModel;
        CodeLoginActivity.ContractCheckHandler handler = mHandler;
        CompoundButton.OnCheckedChangeListener handlerCheckedChangeListener = null;
        boolean viewModelHintSelectValue = false;
        LiveData<Boolean> viewModelHintSelect = null;
        LiveData<Boolean> viewModelContractChecked = null;
        boolean viewModelContractCheckedValue = false;

        // Example: only a contractChecked change gives 0x2; 0x2 & 0x17 and 0x2 & 0x16 are nonzero
        // but 0x2 & 0x15 is 0, so hintSelect is skipped and only the checkbox is updated.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read viewModel.hintSelect
                if (viewModel != null) {
                    viewModelHintSelect = viewModel.getHintSelect();
                }
                // Runs even when the LiveData is null, so the observer on the previous LiveData is
                // dropped.
                updateLiveDataRegistration(0, viewModelHintSelect);

                if (viewModelHintSelect != null) {
                    // safeUnbox turns a null Boolean into false.
                    viewModelHintSelectValue = ViewDataBinding.safeUnbox(viewModelHintSelect.getValue());
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                // read viewModel.contractChecked
                if (viewModel != null) {
                    viewModelContractChecked = viewModel.getContractChecked();
                }
                updateLiveDataRegistration(1, viewModelContractChecked);

                if (viewModelContractChecked != null) {
                    viewModelContractCheckedValue = ViewDataBinding.safeUnbox(viewModelContractChecked.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no handler the listener stays null and is still passed to the adapter below.
            if (handler != null) {
                // read handler::checkedChangeListener
                handlerCheckedChangeListener = handler.getCheckedChangeListener();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelContractCheckedValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindCheckBoxListener(this.checkBox, handlerCheckedChangeListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.bindSelect(this.hintText, viewModelHintSelectValue);
        }
    }
}
