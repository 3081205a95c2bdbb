/*
 * Renders one product card from a ProductItem. The constructor maps sixteen view slots and creates
 * a single click callback. Each rebind reads the item's fields, derives the prefixed
 * previous-price text, the formatted platform-price text, and the post-label and coupon
 * visibilities, then writes them to the views. The card's click listener and a fixed red-packet
 * label are applied only when the invalidate bit is set. A click reads whichever item is current
 * at that moment and passes it to the item's own ProductItemClick.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlador.bussiness.R;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.listener.ProductItemClick;

public class MallItemLayoutBindingImpl extends MallItemLayoutBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id at indices 13–15; the others are taken from indices 0–12.
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.tv_price_title, 15);
    }
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public MallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public MallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are matched to the base-class parameters by position, so card = 0, post
        // label = 2, product image = 1, coupon row = 4, and so on down to platform price = 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.ixlador.base.widge.DelTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.cardView.setTag(null);
        this.postLabelImage.setTag(null);
        this.productImage.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.couponLayout.setTag(null);
        this.salesView.setTag(null);
        this.beforePriceView.setTag(null);
        this.priceView.setTag(null);
        this.ticketView.setTag(null);
        this.platformPriceView.setTag(null);
        setRootTag(root);
        // One callback object with source id 1 wraps this binding, so card clicks come back
        // through _internalCallbackOnClick.
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 also makes the next bind attach the click listener and the
                // red-packet label, which setItem alone never triggers.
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
            setItem((com.ixlador.bussiness.bean.ProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.ProductItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set here, so the 0x2 block in executeBindings does not run for
            // a plain item change.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productSales = null;
        java.lang.String productBeforePrice = null;
        com.ixlador.base.bean.Coupon coupon = null;
        java.lang.String productTitle = null;
        java.lang.String productImg = null;
        boolean showPostLabel = false;
        java.lang.String productFrom = null;
        com.ixlador.bussiness.bean.ProductItem item = mItem;
        java.lang.String productTicket = null;
        java.lang.String redPacket = null;
        java.lang.String productPrice = null;
        java.lang.String beforePriceText = null;
        // Defaults to 0, the value of View.VISIBLE, so the post label stays visible unless
        // showPostLabel is false.
        int postLabelVisibility = 0;
        java.lang.String platformPriceText = null;
        // Also 0, View.VISIBLE, unless the coupon check below sets it to GONE.
        int couponVisibility = 0;

        // True after either setItem (0x1) or invalidateAll (0x2); with a null item, every value
        // keeps its default from above.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.productSales
                    productSales = item.getProductSales();
                    // read item.productBeforePrice
                    productBeforePrice = item.getProductBeforePrice();
                    // read item.coupon
                    coupon = item.getCoupon();
                    // read item.productTitle
                    productTitle = item.getProductTitle();
                    // read item.productImg
                    productImg = item.getProductImg();
                    // read item.showPostLabel
                    showPostLabel = item.isShowPostLabel();
                    // read item.productFrom
                    productFrom = item.getProductFrom();
                    // read item.productTicket
                    productTicket = item.getProductTicket();
                    // read item.redPacket
                    redPacket = item.getRedPacket();
                    // read item.productPrice
                    productPrice = item.getProductPrice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPostLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Java string concatenation: a before price of "99" gives the yuan string followed
                // by 99, and a null price appends the text "null".
                beforePriceText = beforePriceView.getResources().getString(R.string.yuan) + productBeforePrice;
                postLabelVisibility = showPostLabel ? View.VISIBLE : View.GONE;
                // productFrom is passed as a format argument to the platform_price string
                // resource.
                platformPriceText = platformPriceView.getResources().getString(R.string.platform_price, productFrom);
                // the coupon block is hidden when there is no coupon value
                boolean couponMissing = coupon == null || coupon.getValue() == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(couponMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // With a coupon that has a value, couponVisibility stays 0, so the coupon row is
                // shown.
                if (couponMissing) {
                    couponVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.postLabelImage.setVisibility(postLabelVisibility);
            com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.productImage, productImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, productTitle);
            // redPacket drives both the cash-back row's visibility, through the adapter, and the
            // text inside it.
            com.ixlador.bussiness.adapter.BindingAdapters.setCashBackVisibility(this.mboundView6, redPacket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, redPacket);
            this.couponLayout.setVisibility(couponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesView, productSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforePriceView, beforePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketView, productTicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.platformPriceView, platformPriceText);
        }
        // Runs only when 0x2 is present, that is after construction or invalidateAll; the listener
        // and label do not depend on the item.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
            // The label text comes from the red_packet resource and does not depend on the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, MallItemLayoutBindingImpl.this.mboundView7.getResources().getString(R.string.red_packet));
        }
    }

    /**
     * sourceId is not checked because only one callback exists. If the item or its listener is
     * null at click time, the click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        com.ixlador.bussiness.bean.ProductItem item = mItem;
        if (item != null) {
            ProductItemClick productItemClick = item.getProductItemClick();
            if (productItemClick != null) {
                productItemClick.onProductItemClick(item);
            }
        }
    }

    /**
     * All bits start set so the binding reports pending work until the first executeBindings. Bits
     * 0x4–0x20 are only added to the local copy during a bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showPostLabel false
        flag 3 (0x8L): item.showPostLabel true
        flag 4 (0x10L): coupon value present
        flag 5 (0x20L): coupon value missing
    flag mapping end*/
}
