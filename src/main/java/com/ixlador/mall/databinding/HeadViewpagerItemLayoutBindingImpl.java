/*
 * Implements the banner item binding, in which the layout's root view is itself the BannerLayout.
 * Each rebind hands the item's image URLs, video bean and boundary-scroll listener to
 * DetailBindingAdapter.setBannerData. setProduct sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and calls the adapter when either bit
 * is set.
 */
package com.ixlador.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.BR;

public class HeadViewpagerItemLayoutBindingImpl extends HeadViewpagerItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; the single slot holds the root.
        sViewsWithIds = null;
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public HeadViewpagerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent barSdk, @NonNull View root) {
        this(barSdk, root, mapBindings(barSdk, root, 1, sIncludes, sViewsWithIds));
    }

    public HeadViewpagerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent barSdk, View root, Object[] bindings) {
        // bindings[0] is the root cast to BannerLayout, so the layout's root element must be a
        // BannerLayout.
        super(barSdk, root, 0, (com.ixlador.mall.widget.BannerLayout) bindings[0]);
        this.bannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; the 0x3 mask in executeBindings still covers it.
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
        // Any id other than BR.product returns false without changing state.
        if (BR.product == variableId) {
            setProduct((com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setProduct made during the pass schedule a further
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> productImgUrl = null;
        com.ixlador.mall.widget.BannerLayout.OnBoundScrollListener productOnBoundScrollListener = null;
        com.ixlador.mall.bean.VideoBean productVideoBean = null;
        com.ixlador.mall.detail.bean.recycle.HeadViewPagerItem product = mProduct;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, setBannerData receives three nulls.
                if (product != null) {
                    // read product.imgUrl
                    productImgUrl = product.imgUrl;
                    // read product.onBoundScrollListener
                    productOnBoundScrollListener = product.onBoundScrollListener;
                    // read product.videoBean
                    productVideoBean = product.videoBean;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three values go in one call, so any change to the item resends images, video and
            // listener together.
            com.ixlador.mall.detail.DetailBindingAdapter.setBannerData(this.bannerLayout, productImgUrl, productVideoBean, productOnBoundScrollListener);
        }
    }
}
