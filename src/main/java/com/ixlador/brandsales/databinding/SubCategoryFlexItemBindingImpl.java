package com.ixlador.brandsales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.brandsales.classification.bean.CategoryGridItem;

/**
 * Binds a category grid item's image, name and selected state. Clicks on the root are forwarded to
 * the item's own click listener.
 */
public class SubCategoryFlexItemBindingImpl extends SubCategoryFlexItemBinding implements com.ixlador.brandsales.generated.callback.OnClickListener.Listener {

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
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;

    public SubCategoryFlexItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: 0 is the root, 1 the icon and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SubCategoryFlexItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the item is not observed. Changes inside it appear only after
        // setCategoryItem or invalidateAll.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixlador.brandsales.generated.callback.OnClickListener(this, 1);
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
            setCategoryItem((CategoryGridItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable CategoryGridItem CategoryItem) {
        this.mCategoryItem = CategoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.ixlador.brandsales.classification.bean.CategoryGridItem categoryItem = mCategoryItem;
        boolean categoryItemIsSelect = false;
        java.lang.String categoryItemName = null;
        java.lang.String categoryItemImgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, all three values keep their defaults: null url, null name, not
                // selected.
                if (categoryItem != null) {
                    // read categoryItem.name
                    categoryItemName = categoryItem.getName();
                    // read categoryItem.imgUrl
                    categoryItemImgUrl = categoryItem.getImgUrl();
                    // read categoryItem.select
                    categoryItemIsSelect = categoryItem.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.base.widge.BindingAdapters.bindUrl(this.iconView, categoryItemImgUrl);
            // Both the selected state and the name are applied to nameText.
            com.ixlador.bussiness.adapter.BindingAdapters.setSelectState(this.nameText, categoryItemIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryItemName);
        }
        // The listener is attached only on a full rebind (0x2), not when just the item changes.
        // The callback reads mCategoryItem at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.view.View callbackArg_0) {
        // categoryItem
        com.ixlador.brandsales.classification.bean.CategoryGridItem categoryItem = mCategoryItem;
        // categoryItem != null
        boolean categoryItemJavaLangObjectNull = false;



        // The item and its listener are read when the click happens, and a null at either step
        // ignores the click. The listener receives the item, not the clicked view.
        categoryItemJavaLangObjectNull = (categoryItem) != (null);
        if (categoryItemJavaLangObjectNull) {


            // read categoryItem.getItemClickListener()
            com.ixlador.brandsales.home.listener.OnItemClickListener categoryItemGetItemClickListener = categoryItem.getItemClickListener();
            // categoryItem.getItemClickListener() != null
            boolean categoryItemGetItemClickListenerJavaLangObjectNull = false;



            categoryItemGetItemClickListenerJavaLangObjectNull = (categoryItemGetItemClickListener) != (null);
            if (categoryItemGetItemClickListenerJavaLangObjectNull) {




                categoryItemGetItemClickListener.onItemClick(categoryItem);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
