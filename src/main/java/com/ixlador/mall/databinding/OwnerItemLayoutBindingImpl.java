/*
 * Fills the owner item views from an OwnerItem whenever the item changes or a full refresh is
 * requested. setItem and invalidateAll each set a bit in mDirtyFlags under a lock and schedule a
 * rebind. executeBindings takes and clears those bits, reads the item's fields once, and pushes
 * them through the image and HTML binding adapters. Every view carries a binding expression, so
 * all of them are found by their tags and no id table is needed.
 */
package com.ixlador.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.base.widge.RoundImageView;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;
import com.ixlador.mall.detail.bean.recycle.OwnerItem;

public class OwnerItemLayoutBindingImpl extends OwnerItemLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view is located by its tag rather than by its id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public OwnerItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OwnerItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 4 and 2 feed the description, post service, buyer service and shop name
        // parameters, in the base constructor's order.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.shopImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.babyDesView.setTag(null);
        this.postServiceView.setTag(null);
        this.buyerServiceView.setTag(null);
        this.shopNameView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass fills every view even before any item is set.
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
            setItem((OwnerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OwnerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x1 marks the item as changed, and the OR keeps any pending 0x2 refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the item property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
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
            // Copies and clears the flags in one locked step, so a setItem arriving during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemShopName = null;
        String itemExpressServer = null;
        String itemBabyDes = null;
        OwnerItem item = mItem;
        String itemShopImgUrl = null;
        String itemBuyerServer = null;

        // Either bit triggers the read: after setItem the flags are 0x1, and 0x1 & 0x3 is 1, so
        // the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all five strings stay null, and the views are then bound with
                // null values.
                if (item != null) {
                    // read item.shopName
                    itemShopName = item.shopName;
                    // read item.expressServer
                    itemExpressServer = item.expressServer;
                    // read item.babyDes
                    itemBabyDes = item.babyDes;
                    // read item.shopImgUrl
                    itemShopImgUrl = item.shopImgUrl;
                    // read item.buyerServer
                    itemBuyerServer = item.buyerServer;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes through the shared bindUrl adapter.
            com.ixlador.base.widge.BindingAdapters.bindUrl(this.shopImage, itemShopImgUrl);
            // Each HTML adapter call gets a header string from resources plus the item's value for
            // that row.
            com.ixlador.mall.detail.DetailBindingAdapter.setHeadHtml(this.babyDesView, this.babyDesView.getResources().getString(R.string.baby_des), itemBabyDes);
            com.ixlador.mall.detail.DetailBindingAdapter.setHeadHtml(this.postServiceView, this.postServiceView.getResources().getString(R.string.post_service), itemExpressServer);
            com.ixlador.mall.detail.DetailBindingAdapter.setHeadHtml(this.buyerServiceView, this.buyerServiceView.getResources().getString(R.string.buyer_service), itemBuyerServer);
            TextViewBindingAdapter.setText(this.shopNameView, itemShopName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
