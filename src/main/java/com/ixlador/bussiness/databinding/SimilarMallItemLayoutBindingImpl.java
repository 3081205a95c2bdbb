/*
 * Fills a similar-product card from a SimilarProductItem and routes taps on the card to the item's
 * click handler. State changes flow through mDirtyFlags: setItem sets bit 0x1, invalidateAll
 * replaces the value with 0x2, and each of them asks the runtime to rebind. executeBindings
 * snapshots and clears the bits, reads the item's getters once, derives the visibilities of the
 * post label, the red packet text and the coupon area, and writes every view in one pass. The
 * click listener goes onto the card only on the full-invalidation bit, and it reads mItem when the
 * card is tapped.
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
import com.ixlador.bussiness.bean.SimilarProductItem;

public class SimilarMallItemLayoutBindingImpl extends SimilarMallItemLayoutBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 14 hold views that have ids but no expressions; slots 0 to 11 are the tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 12);
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.tv_price_title, 14);
    }
    /**
     * Title, red packet label and red packet text are held here because the parent declares no
     * fields for them; they come from slots 3, 8 and 9.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView redPacketLabel;
    @NonNull
    public final android.widget.TextView redPacketText;
    /**
     * A single listener with source id 1, reused by every bind; taps reach
     * _internalCallbackOnClick through it.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SimilarMallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SimilarMallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; for example
        // postLabelLayout comes from slot 2 and productImage from slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.ixlador.base.widge.DelTextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Each cleared tag is the marker mapBindings used to locate that view.
        this.cardView.setTag(null);
        this.postLabelLayout.setTag(null);
        this.productImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.redPacketLabel = (android.widget.TextView) bindings[8];
        this.redPacketLabel.setTag(null);
        this.redPacketText = (android.widget.TextView) bindings[9];
        this.redPacketText.setTag(null);
        this.couponLayout.setTag(null);
        this.salesText.setTag(null);
        this.beforePriceText.setTag(null);
        this.priceText.setTag(null);
        this.ticketText.setTag(null);
        this.fromText.setTag(null);
        setRootTag(root);
        mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        // Requests the first bind with bit 0x2, overwriting the all-ones value set by the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 still matches the 0x3 mask, so the next pass
                // rewrites every view and sets the listener again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings resets the value to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.item; a value of another type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.ixlador.bussiness.bean.SimilarProductItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ixlador.bussiness.bean.SimilarProductItem Item) {
        // The item is stored before the dirty bit is set, so the bind that requestRebind starts
        // reads the new value.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setItem or invalidateAll cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set while this pass runs start
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimilarProductItem item = mItem;
        String productTitle = null;
        String itemProductImg = null;
        String itemProductSales = null;
        String productFrom = null;
        String productTicket = null;
        String redPacket = null;
        String productPrice = null;
        String javaLangStringBeforePricetext = null;
        String redPacketLabelText = null;
        int postLabelVisibility = 0;
        int redPacketVisibility = 0;
        int couponVisibility = 0;

        // With a null item every string stays null, the post-label flag stays false and taoType
        // stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
            String itemProductBeforePrice = null;
            boolean itemShowPostLabel = false;
            int itemTaoType = 0;
            Coupon itemCoupon = null;

                if (item != null) {
                    itemProductSales = item.getProductSales();
                    itemProductBeforePrice = item.getProductBeforePrice();
                    productTitle = item.getProductTitle();
                    itemProductImg = item.getProductImg();
                    itemShowPostLabel = item.isShowPostLabel();
                    productFrom = item.getProductFrom();
                    itemTaoType = item.getTaoType();
                    productTicket = item.getProductTicket();
                    redPacket = item.getRedPacket();
                    productPrice = item.getProductPrice();
                    itemCoupon = item.getCoupon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: isShowPostLabel true gives VISIBLE; false, which a null item also
                // gives, gives GONE.
                if(itemShowPostLabel) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Prefixes the yuan string resource; a null before-price is appended as the text
                // null.
                javaLangStringBeforePricetext = beforePriceText.getResources().getString(R.string.yuan) + itemProductBeforePrice;
                postLabelVisibility = ((itemShowPostLabel) ? (View.VISIBLE) : (View.GONE));
                // Example: taoType 2 picks R.string.red_packet and shows the red packet text;
                // taoType 0 picks R.string.red_packet_cash and hides it.
                boolean itemTaoTypeZero = (itemTaoType == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTaoTypeZero) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // A null coupon and a coupon with null info lead to the same result.
                String itemCouponInfo = itemCoupon != null ? itemCoupon.getInfo() : null;
                redPacketLabelText = redPacketLabel.getResources().getString(itemTaoTypeZero ? R.string.red_packet_cash : R.string.red_packet);
                // the red packet text is hidden when taoType is 0
                redPacketVisibility = ((itemTaoTypeZero) ? (View.GONE) : (View.VISIBLE));
                boolean itemCouponInfoNull = (itemCouponInfo == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCouponInfoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Only null info hides the coupon area; an empty string keeps it visible.
                couponVisibility = ((itemCouponInfoNull) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // The listener does not depend on the item, so it is set only on full invalidation.
            this.cardView.setOnClickListener(mCallback1);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // All views are rewritten whenever bit 0x1 or 0x2 is set.
                this.postLabelLayout.setVisibility(postLabelVisibility);
                BindingAdapters.bindCompressUrl(this.productImage, itemProductImg);
                TextViewBindingAdapter.setText(this.titleText, productTitle);
                TextViewBindingAdapter.setText(this.redPacketLabel, redPacketLabelText);
                this.redPacketText.setVisibility(redPacketVisibility);
                TextViewBindingAdapter.setText(this.redPacketText, redPacket);
                this.couponLayout.setVisibility(couponVisibility);
                TextViewBindingAdapter.setText(this.salesText, itemProductSales);
                TextViewBindingAdapter.setText(this.beforePriceText, javaLangStringBeforePricetext);
                TextViewBindingAdapter.setText(this.priceText, productPrice);
                TextViewBindingAdapter.setText(this.ticketText, productTicket);
                TextViewBindingAdapter.setText(this.fromText, productFrom);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.ixlador.bussiness.bean.SimilarProductItem item = mItem;
        // item.productItemClick != null
        boolean itemProductItemClickJavaLangObjectNull = false;
        // item.productItemClick
        com.ixlador.bussiness.listener.ProductItemClick itemProductItemClick = null;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // Reads mItem once, so the null checks and the call below all see the same item even if
        // setItem runs on another thread.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            itemProductItemClick = item.getProductItemClick();

            itemProductItemClickJavaLangObjectNull = (itemProductItemClick) != (null);
            if (itemProductItemClickJavaLangObjectNull) {


                // Without an item or a handler the tap is ignored; otherwise the handler receives
                // the bound item itself.
                itemProductItemClick.onProductItemClick(item);
            }
        }
    }
    // dirty flags: 0x1 item changed, 0x2 initial binding, higher bits record the chosen branches
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
