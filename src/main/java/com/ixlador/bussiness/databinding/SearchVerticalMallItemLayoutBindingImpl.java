/*
 * Fills a search result card from a SearchResultProductItem and forwards taps on the card to the
 * item's click handler. setItem and invalidateAll set bits in mDirtyFlags under the object's lock
 * and ask the runtime to rebind. executeBindings later snapshots and clears those bits, reads each
 * item getter once, and writes texts, images and visibilities into the views in one pass. The
 * card's listener is attached only on the full-invalidation bit, and it calls
 * _internalCallbackOnClick, which reads the item at tap time rather than at bind time.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.base.bean.Coupon;
import com.ixlador.base.widge.BindingAdapters;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.bean.SearchResultProductItem;

public class SearchVerticalMallItemLayoutBindingImpl extends SearchVerticalMallItemLayoutBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that no expression touches to slots 13 to 17 of the bindings array; slots
     * 0 to 12 are the views found through their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 13);
        sViewsWithIds.put(R.id.textView2, 14);
        sViewsWithIds.put(R.id.rl_price, 15);
        sViewsWithIds.put(R.id.tv_price_title, 16);
        sViewsWithIds.put(R.id.rl_info, 17);
    }
    /**
     * The red packet label and text are held here because the parent class declares no fields for
     * them; they come from slots 5 and 6.
     */
    @NonNull
    public final android.widget.TextView redPacketLabel;
    @NonNull
    public final android.widget.TextView redPacketText;
    /**
     * A single listener with source id 1, reused by every bind; a tap on the card reaches
     * _internalCallbackOnClick through it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SearchVerticalMallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array, one slot for each index from 0 to 17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SearchVerticalMallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent constructor's parameter order;
        // for example labelView takes slot 14, the slot mapped to R.id.textView2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixlador.base.widge.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.ixlador.base.widge.DelTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clearing each tag drops the binding marker that mapBindings used to locate the view.
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        this.redPacketLabel = (android.widget.TextView) bindings[5];
        this.redPacketLabel.setTag(null);
        this.redPacketText = (android.widget.TextView) bindings[6];
        this.redPacketText.setTag(null);
        this.couponLayout.setTag(null);
        this.salesText.setTag(null);
        this.beforePriceText.setTag(null);
        this.priceText.setTag(null);
        this.shopNameText.setTag(null);
        this.ticketText.setTag(null);
        this.titleText.setTag(null);
        this.shopLogoImage.setTag(null);
        this.salesBadge.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind with bit 0x2, which replaces the all-ones value left by the
        // field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone still passes the 0x3 mask in executeBindings,
                // so every view is rewritten and the click listener is set again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 from setItem; executeBindings resets the
        // value to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item and reports every other id as not handled; a value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ixlador.bussiness.bean.SearchResultProductItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.SearchResultProductItem Item) {
        // The field is written before the dirty bit is set, so any bind that requestRebind starts
        // already sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's item property; the views themselves are updated
        // later, when requestRebind runs executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so updates arrive only through setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made while this pass runs
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchResultProductItem item = mItem;
        String itemShopLogo = null;
        String itemShopName = null;
        String itemProductSales = null;
        String itemProductTitle = null;
        String itemProductImg = null;
        String itemProductTicket = null;
        String itemRedPacket = null;
        String itemProductPrice = null;
        String beforePriceTextValue = null;
        String redPacketLabelText = null;
        int redPacketVisibility = 0;
        int couponVisibility = 0;

        // Either bit means the item values must be read again; with a null item every string stays
        // null and taoType stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemProductBeforePrice = null;
            int itemProductTaoType = 0;
            Coupon itemCoupon = null;

                if (item != null) {
                    itemShopLogo = item.getShopLogo();
                    itemShopName = item.getShopName();
                    itemProductSales = item.getProductSales();
                    itemProductBeforePrice = item.getProductBeforePrice();
                    itemProductTitle = item.getProductTitle();
                    itemProductImg = item.getProductImg();
                    itemProductTaoType = item.getTaoType();
                    itemProductTicket = item.getProductTicket();
                    itemRedPacket = item.getRedPacket();
                    itemProductPrice = item.getProductPrice();
                    itemCoupon = item.getCoupon();
                }

                // Prefixes the yuan string resource; if the item or its before-price is null,
                // string concatenation appends the text null.
                beforePriceTextValue = beforePriceText.getResources().getString(R.string.yuan) + itemProductBeforePrice;
                // Example: taoType 3 makes this false, so the label uses R.string.red_packet;
                // taoType 0, which a null item also gives, selects R.string.red_packet_cash.
                boolean itemTaoTypeZero = (itemProductTaoType == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTaoTypeZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // A null coupon is handled exactly like a coupon whose info is null.
                String itemCouponInfo = itemCoupon != null ? itemCoupon.getInfo() : null;
                // the red packet text is hidden when taoType is 0
                redPacketVisibility = ((itemTaoTypeZero) ? (View.GONE) : (View.VISIBLE));
                redPacketLabelText = redPacketLabel.getResources().getString(itemTaoTypeZero ? R.string.red_packet_cash : R.string.red_packet);
                boolean itemCouponInfoNull = (itemCouponInfo == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCouponInfoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The coupon area shows only for non-null info; an empty info string still counts
                // as present and makes it visible.
                couponVisibility = ((itemCouponInfoNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener does not depend on the item, so it is attached on full invalidation
            // only, not on each setItem.
            this.cardView.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Every view is rewritten when either bit is set, even if only one item field
                // changed.
                BindingAdapters.bindCompressUrl(this.productImage, itemProductImg);
                TextViewBindingAdapter.setText(this.redPacketLabel, redPacketLabelText);
                this.redPacketText.setVisibility(redPacketVisibility);
                TextViewBindingAdapter.setText(this.redPacketText, itemRedPacket);
                this.couponLayout.setVisibility(couponVisibility);
                TextViewBindingAdapter.setText(this.salesText, itemProductSales);
                TextViewBindingAdapter.setText(this.beforePriceText, beforePriceTextValue);
                TextViewBindingAdapter.setText(this.priceText, itemProductPrice);
                TextViewBindingAdapter.setText(this.shopNameText, itemShopName);
                TextViewBindingAdapter.setText(this.ticketText, itemProductTicket);
                TextViewBindingAdapter.setText(this.titleText, itemProductTitle);
                BindingAdapters.bindCompressUrl(this.shopLogoImage, itemShopLogo);
                // The same sales string feeds both salesText and the salesBadge view.
                BindingAdapters.bindProductSales(this.salesBadge, itemProductSales);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixlador.bussiness.bean.SearchResultProductItem item = mItem;
        // item.productItemClick != null
        boolean itemProductItemClickJavaLangObjectNull = false;
        // item.productItemClick
        com.ixlador.bussiness.listener.ProductItemClick itemProductItemClick = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is copied into a local once, so a setItem from another thread cannot replace the
        // item between the null checks and the call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemProductItemClick = item.getProductItemClick();

            itemProductItemClickJavaLangObjectNull = (itemProductItemClick) != (null);
            if (itemProductItemClickJavaLangObjectNull) {


                // A tap does nothing when there is no item or no handler; otherwise the handler
                // receives the same item reference that is bound.
                itemProductItemClick.onProductItemClick(item);
            }
        }
    }
    // dirty flags: 0x1 item changed, 0x2 initial binding, higher bits record the chosen branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
