/*
 * Shows the bound TestItem's name in the single TextView and shows it again when the item reports
 * a change. setTestItem registers the item as observed field 0, stores it, sets dirty bit 0x1 and
 * requests a rebind. onFieldChange routes changes from that item to onChangeTestItem, which sets
 * the same bit. executeBindings then clears the flags and, if bit 0x1 or 0x2 is set, reads the
 * name and writes it to the text view.
 */
package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.brandsales.home.bean.TestItem;

public class SdmHomeTestLayoutBindingImpl extends SdmHomeTestLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public SdmHomeTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 2 slots: the root at 0 and the text view at 1, both found by tag because there is
        // no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SdmHomeTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        if (1 == variableId) {
            setTestItem((TestItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTestItem(@Nullable TestItem TestItem) {
        // Registering ties the item to local field 0, so its change events reach onFieldChange
        // with id 0.
        updateRegistration(0, TestItem);
        this.mTestItem = TestItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestItem((TestItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTestItem(TestItem TestItem, int fieldId) {
        // Only a change reported with field id 0 marks the item dirty and returns true. Any other
        // id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String testItemName = null;
        com.ixlador.brandsales.home.bean.TestItem testItem = mTestItem;

        // Mask 0x3 covers both the item bit and the full-rebind bit. For example, after
        // construction and setTestItem the flags are 0x3 and the name is read. With a null item
        // the name stays null, and null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (testItem != null) {
                    // read testItem.name
                    testItemName = testItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
