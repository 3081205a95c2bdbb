/*
 * Concrete binding for the login layout that only stores references. Its two variables are kept in
 * fields but never written to views, no LiveData is observed, and executeBindings just clears the
 * pending flag.
 */
package com.ixlador.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlador.account.BR;
import com.ixlador.account.R;
import com.ixlador.account.main.LoginActivity;
import com.ixlador.account.main.LoginViewModel;
import com.ixlador.base.widge.ThemeButtonLayout;
import com.ixlador.base.widge.VerifyCodeButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 map view ids; slot 0 is the root layout, whose tag the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_root_container, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.rl_phone_container, 3);
        sViewsWithIds.put(R.id.phoneEditText, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.rl_code_container, 6);
        sViewsWithIds.put(R.id.ll_password_container, 7);
        sViewsWithIds.put(R.id.passwordEditText, 8);
        sViewsWithIds.put(R.id.get_verify, 9);
        sViewsWithIds.put(R.id.iv_line_password, 10);
        sViewsWithIds.put(R.id.img_protocol, 11);
        sViewsWithIds.put(R.id.login_theme_layout, 12);
    }

    /**
     * -1 marks everything pending until invalidateAll narrows it to the single bit.
     */
    public long mDirtyFlags = -1;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of view slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange is never given a slot to handle.
        super(bindingComponent, root, 0
                , (VerifyCodeButton) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (ThemeButtonLayout) bindings[12]
                , (EditText) bindings[8]
                , (EditText) bindings[4]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this binding uses; it keeps hasPendingBindings true until the
            // next executeBindings.
            mDirtyFlags = 0x4L;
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
        // Unrecognised ids return false.
        if (BR.activity == variableId) {
            setActivity((LoginActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, because no view reads this value.
        this.mViewModel = viewModel;
    }

    @Override
    public void setActivity(@Nullable LoginActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never reports a change, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
