/*
 * Renders a block of similar-product recommendations. The item's data list and column count go to
 * a RecyclerView binding adapter, and the title switches between two string resources depending on
 * whether that list has entries. setSimilarItem and invalidateAll mark dirty bits and request a
 * rebind, and executeBindings takes and clears the bits before computing and applying the values.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.mall.R;
import com.ixlador.mall.BR;

public class SimilarRemmendItemLayoutBindingImpl extends SimilarRemmendItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The detail layout has an id but no expression, so it is placed at index 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.rl_baby_detail, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SimilarRemmendItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the title, 2 the RecyclerView and 3 the detail
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SimilarRemmendItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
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
        if (BR.item == variableId) {
            // The item is registered under BR.item.
            setSimilarItem((com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSimilarItem(@Nullable com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem SimilarItem) {
        this.mSimilarItem = SimilarItem;
        synchronized(this) {
            // Changing the item marks only bit 0x1. The title and the list are both recomputed
            // from the new item in the same pass, because both sit under the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing the data list in place does not rebind. A
        // new setSimilarItem or an invalidateAll is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlador.mall.detail.bean.recycle.SimilarRecommendItem similarItem = mSimilarItem;
        int similarItemListColumn = 0;
        java.lang.String titleTextRecommendText =(null);
        java.util.List<com.ixlador.base.base.adapter.MultiTypeAsyncAdapter.IItem> similarItemData = null;
        int similarItemDataSize = 0;
        boolean hasItems = false;
        android.content.res.Resources titleTextResources = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (similarItem != null) {
                    // read similarItem.listColumn
                    similarItemListColumn = similarItem.listColumn;
                    // read similarItem.data
                    similarItemData = similarItem.data;
                }


                // read (similarItemData != null) ? (similarItem.data.size()) : 0
                similarItemDataSize = (similarItemData != null) ? similarItemData.size() : 0;


                // read (similarItemData.size()) > (0)
                hasItems = (similarItemDataSize) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read titleText.getResources()
                titleTextResources = titleText.getResources();

            // read hasItems ? R.string.recommend_text : R.string.recommend_text_no_item
            titleTextRecommendText = ((hasItems) ? (titleTextResources.getString(R.string.recommend_text)) : (titleTextResources.getString(R.string.recommend_text_no_item)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list is passed even when null. The column count goes with it and stays 0 when no
            // item is set.
            com.ixlador.mall.detail.DetailBindingAdapter.bindSimilarItems(this.recyclerView, similarItemData, similarItemListColumn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextRecommendText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): similarItem
        flag 1 (0x2L): null
        flag 2 (0x4L): similarItem.data has no items, R.string.recommend_text_no_item
        flag 3 (0x8L): similarItem.data has items, R.string.recommend_text
    flag mapping end*/
}
