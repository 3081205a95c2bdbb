/*
 * Implements the product title row binding: it locates the row's views, keeps a dirty bitmask, and
 * on each rebind copies fields of the current HeadProductTitleItem into texts, visibilities and
 * adapter calls. setProduct or invalidateAll sets bits and requests a rebind, and executeBindings
 * later takes and clears the bits under the object's lock and refreshes what they cover. Bit 0x1
 * marks a new product, and bit 0x2 marks a full refresh that also attaches the click listener.
 * Clicks on clickLayout go through mCallback1 to _internalCallbackOnClick, which forwards the
 * coupon and red-packet values to the item's own listener.
 */
package com.ixlador.mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;

public class HeadProductTitleItemLayoutBindingImpl extends HeadProductTitleItemLayoutBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views referenced by id rather than by binding tag are mapped to slots 11 to 16 of the
        // 17-slot bindings array; slots 0 to 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_title, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.iv_post, 13);
        sViewsWithIds.put(R.id.tv_coupon, 14);
        sViewsWithIds.put(R.id.iv_enter, 15);
        sViewsWithIds.put(R.id.tv_red_value_text, 16);
    }
    /**
     * Starts with all bits set, so any check passes until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView redPacketTipText;
    @NonNull
    public final RelativeLayout clickLayout;
    /**
     * Shared click handler with source id 1; its clicks arrive at _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final android.widget.TextView salesText;

    public HeadProductTitleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent barSdk, @NonNull View root) {
        // mapBindings fills a 17-entry array from the root's view tree, using sViewsWithIds for
        // the id-only views; there are no included layouts.
        this(barSdk, root, mapBindings(barSdk, root, 17, sIncludes, sViewsWithIds));
    }

    public HeadProductTitleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent barSdk, View root, Object[] bindings) {
        // Slots map to constructor parameters by position. For example, bindings[15] becomes
        // enterIcon, bindings[3] becomes priceText and bindings[12] becomes divider.
        super(barSdk, root, 0, (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[13], (android.widget.RelativeLayout) bindings[7], (android.widget.RelativeLayout) bindings[9], (com.ixlador.base.widge.DelTextView) bindings[3], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[16], (android.view.View) bindings[12]);
        // Tags that the mapping has read are cleared to null, and setRootTag then tags the root
        // with this binding.
        this.redPacketLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.redPacketTipText = (android.widget.TextView) bindings[10];
        this.redPacketTipText.setTag(null);
        this.salesText = (android.widget.TextView) bindings[4];
        this.salesText.setTag(null);
        this.clickLayout = (android.widget.RelativeLayout) bindings[6];
        this.clickLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.priceText.setTag(null);
        this.saveMoneyText.setTag(null);
        this.sourceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is replaced by 0x2. Both values
                // satisfy the 0x3 check in executeBindings, so the product is still rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable is recognised; any other id returns false and leaves state
        // unchanged.
        if (BR.product == variableId) {
            setProduct((com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem Product) {
        // Sets bit 0x1, notifies observers of BR.product and requests a rebind, so the views
        // update on the next pass rather than immediately.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change notification
        // is handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setProduct during the pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productSales = null;
        java.lang.String productRedPacketValue = null;
        boolean productHasCoupon = false;
        java.lang.String productCouponValue = null;
        java.lang.String productFinalPrice = null;
        boolean productPostage = false;
        java.lang.String productBeforePrice = null;
        java.lang.String productSource = null;
        com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem product = mProduct;
        java.lang.String productTitle = null;
        int productHasCouponVisibility = 0;
        int productRedPacketVisibility = 0;
        java.lang.String productBeforePriceText = null;
        java.lang.String productSaveMoneyText = null;
        double productRedPacketAmount = 0;
        boolean productHasRedPacket = false;
        java.lang.String productRedPacketTip = null;

        // Runs when the product changed (0x1) or a full refresh was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, the locals keep their defaults: false for the booleans and null
                // for the strings.
                if (product != null) {
                    // read product.hasCoupon
                    productHasCoupon = product.hasCoupon;
                    // read product.finalPrice
                    productFinalPrice = product.finalPrice;
                    // read product.title
                    productTitle = product.title;
                    // read product.sales
                    productSales = product.sales;
                    // read product.source
                    productSource = product.source;
                    // read product.beforePrice
                    productBeforePrice = product.beforePrice;
                    // read product.postage
                    productPostage = product.postage;
                    // read product.couponValue
                    productCouponValue = product.couponValue;
                    // read product.redPacketValue
                    productRedPacketValue = product.redPacketValue;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasCoupon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read product.hasCoupon ? View.VISIBLE : View.GONE
                productHasCouponVisibility = ((productHasCoupon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read priceText.getResources().getString(R.string.yuan) + product.beforePrice
                productBeforePriceText = priceText.getResources().getString(R.string.yuan) + productBeforePrice;
                // read saveMoneyText.getResources().getString(R.string.save_money_yuan, product.couponValue)
                productSaveMoneyText = saveMoneyText.getResources().getString(R.string.save_money_yuan, productCouponValue);
                // read Double.parseDouble(product.redPacketValue)
                productRedPacketAmount = java.lang.Double.parseDouble(productRedPacketValue);
                // read redPacketTipText.getResources().getString(R.string.red_packet_tip, product.redPacketValue)
                productRedPacketTip = redPacketTipText.getResources().getString(R.string.red_packet_tip, productRedPacketValue);
                // The check is strictly positive: "5.5" shows redPacketLayout, while "0" or "-1"
                // hides it.
                productHasRedPacket = productRedPacketAmount > 0.0;
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasRedPacket) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                productRedPacketVisibility = ((productHasRedPacket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketTipText, productRedPacketTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, productSales);
            // The adapter decides clickLayout's visibility from both hasCoupon and the parsed
            // red-packet amount.
            com.ixlador.bussiness.adapter.BindingAdapters.setCouponVisibility(this.clickLayout, productHasCoupon, productRedPacketAmount);
            couponLayout.setVisibility(productHasCouponVisibility);
            redPacketLayout.setVisibility(productRedPacketVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, productBeforePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveMoneyText, productSaveMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, productSource);
            // originalPriceText shows finalPrice, while priceText shows the prefixed beforePrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, productFinalPrice);
            // The title is set by an adapter that also receives the postage flag.
            com.ixlador.mall.detail.DetailBindingAdapter.setPostTitle(this.titleText, productPostage, productTitle);
        }
        // The listener is attached only on a full refresh, not on every product change, because
        // mCallback1 reads the current product when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mProduct at click time, so a click uses the latest item set rather than the one
        // last bound.
        com.ixlador.mall.detail.bean.recycle.HeadProductTitleItem productVal = mProduct;
        // productVal != null
        boolean productValJavaLangObjectNull = false;
        java.lang.String productValCouponValue = null;
        // productVal != null
        boolean productValJavaLangObjectNull1 = false;
        java.lang.String productValRedPacketValue = null;
        // productVal != null
        boolean productValJavaLangObjectNull2 = false;
        com.ixlador.mall.detail.OnClickListener productValOnClickListener = null;



        // Nothing happens when no product is set or when its onClickListener is null.
        productValJavaLangObjectNull = (productVal) != (null);
        if (productValJavaLangObjectNull) {




            // couponValue and redPacketValue are passed on as strings, without parsing.
            productValCouponValue = productVal.couponValue;
            productValJavaLangObjectNull1 = (productVal) != (null);
            if (productValJavaLangObjectNull1) {




                productValRedPacketValue = productVal.redPacketValue;
                productValJavaLangObjectNull2 = (productVal) != (null);
                if (productValJavaLangObjectNull2) {


                    productValOnClickListener = productVal.onClickListener;

                    if (productValOnClickListener != null) {
                        // productVal.onClickListener.onCouponTipClick(productValCouponValue, productValRedPacketValue)
                        productValOnClickListener.onCouponTipClick(productValCouponValue, productValRedPacketValue);
                    }
                }
            }
        }
    }
 }
