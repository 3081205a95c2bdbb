/*
 * Binds one ImageView, the layout's root, to a ViewPagerImageItem. Setting the item marks it dirty
 * and requests a rebind; executeBindings later reads the item's URL and passes it to
 * BindingAdapters.bindUrl. A long bit mask tracks pending work: 0x1 for the item and 0x2 for a
 * full invalidation. Every read or write of the mask is guarded by synchronizing on the binding.
 */
package com.ixlador.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.BR;

public class ViewPagerItemImageLayoutBindingImpl extends ViewPagerItemImageLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ImageView mboundView0;

    public ViewPagerItemImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view (the count is 1) from the root, with no included layouts and no id table,
        // and hands the resulting array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewPagerItemImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, which is why onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first binding pass applies the URL even before any
        // item is set, passing null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        // Only the viewPagerImageItem id is accepted. Any other id leaves state untouched and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (BR.viewPagerImageItem == variableId) {
            setViewPagerImageItem((com.ixlador.mall.detail.bean.ViewPagerImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewPagerImageItem(@Nullable com.ixlador.mall.detail.bean.ViewPagerImageItem ViewPagerImageItem) {
        this.mViewPagerImageItem = ViewPagerImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewPagerImageItem);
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
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewPagerImageItemUrl = null;
        com.ixlador.mall.detail.bean.ViewPagerImageItem viewPagerImageItem = mViewPagerImageItem;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, dirty 0x2 right
        // after construction with no item still passes, and bindUrl then receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewPagerImageItem != null) {
                    // read viewPagerImageItem.url
                    viewPagerImageItemUrl = viewPagerImageItem.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.base.widge.BindingAdapters.bindUrl(this.mboundView0, viewPagerImageItemUrl);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPagerImageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
