/*
 * Binds one product card to a product item so that its texts, image and visibilities follow the
 * item. setProductItem stores the item and sets a dirty bit. The framework later calls
 * executeBindings, which reads the item's getters once and pushes the values onto the views that
 * the constructor took from the layout. mDirtyFlags is shared state, guarded by synchronizing on
 * this: bit 0x1 means the item changed, and bit 0x2 means a full rebind that also installs the
 * card click listener and the red-packet label. A click on the card goes through mCallback2 to
 * _internalCallbackOnClick, which passes the current item to the item's own click handler.
 */
package com.ixlador.bussiness.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlador.base.bean.Coupon;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.R;

/**
 * The generated OnClickListener built in the constructor calls back into _internalCallbackOnClick
 * through this Listener interface, passing the source id it was created with.
 */
public class VerticalMallItemLayoutBindingImpl extends VerticalMallItemLayoutBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that carry an id but no binding expression into fixed slots 15 to 19 of the
     * bindings array, after the bound views in slots 0 to 14, so the constructor can hand them to
     * the superclass.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.rl_price, 17);
        sViewsWithIds.put(R.id.tv_price_title, 18);
        sViewsWithIds.put(R.id.rl_info, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public VerticalMallItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into a 20-slot array, one slot per bound or
        // id-mapped view, and the array constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public VerticalMallItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to report. Each bindings index must match the slot mapBindings assigned, or a
        // cast fails or the wrong view is wired.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.ixlador.base.widge.RoundImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (com.ixlador.base.widge.DelTextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[13]
        );
        // Clearing the tags removes the markers the layout used to locate these views, once
        // mapping no longer needs them.
        this.cardView.setTag(null);
        this.productImage.setTag(null);
        // These three views are bound here, not in the superclass, so this class casts and keeps
        // them itself.
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.couponContainer.setTag(null);
        this.productSalesText.setTag(null);
        this.postLabel.setTag(null);
        this.beforePriceText.setTag(null);
        this.productPriceText.setTag(null);
        this.productTicketText.setTag(null);
        this.productTitleText.setTag(null);
        this.productFromText.setTag(null);
        this.postLabelDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, so the views are filled even
        // before setProductItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here. executeBindings treats any bit in 0x3 as
            // item-dirty, so this one bit re-runs both the item block and the one-time listener
            // block.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the productItem variable is recognised, and any other id returns false so the
        // caller knows this layout does not hold it. A value of the wrong type fails in the cast
        // with ClassCastException.
        if (BR.productItem == variableId) {
            setProductItem((com.ixlador.bussiness.bean.VerticalProductItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductItem(@Nullable com.ixlador.bussiness.bean.VerticalProductItem productItem) {
        // The item is stored before the dirty bit is set, so the pass this call schedules reads
        // the new item.
        this.mProductItem = productItem;
        synchronized (this) {
            // Bit 0x1 marks only the item data. Because 0x1 & 0x2 is 0, the next pass leaves the
            // click listener and the red-packet label untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that productItem changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.productItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A setProductItem that arrives during the pass
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productSales = null;
        com.ixlador.bussiness.bean.ProductItem productItem = mProductItem;
        java.lang.String stringFormatPrice = null;
        java.lang.String productImg = null;
        java.lang.String productFrom = null;
        java.lang.String productTicket = null;
        java.lang.String redPacket = null;
        java.lang.String priceTag = null;
        // With a null item these defaults apply. showPostLabel stays false, so the post label and
        // its divider become GONE, and couponInfo stays null, so the coupon container becomes
        // GONE.
        boolean productShowPostLabel = false;
        int postLabelDividers = 0;
        java.lang.String productBeforePrice = null;
        java.lang.String productTitle = null;
        boolean couponInfoNull = false;
        int isCouponGone = 0;
        Coupon coupon = null;
        java.lang.Object couponInfo = null;

        // Either bit is enough: 0x1 after setProductItem, or 0x2 after invalidateAll. For example,
        // 0x2 & 0x3 = 0x2, so the first pass reads the item too.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is read once per pass, and a null item keeps every default above.
                if (productItem != null) {
                    // read productItem.productSales
                    productSales = productItem.getProductSales();
                    // read productItem.productBeforePrice
                    productBeforePrice = productItem.getProductBeforePrice();
                    // read productItem.productTitle
                    productTitle = productItem.getProductTitle();
                    // read productItem.productImg
                    productImg = productItem.getProductImg();
                    // read productItem.showPostLabel
                    productShowPostLabel = productItem.isShowPostLabel();
                    // read productItem.productFrom
                    productFrom = productItem.getProductFrom();
                    // read productItem.productTicket
                    productTicket = productItem.getProductTicket();
                    // read productItem.redPacket
                    redPacket = productItem.getRedPacket();
                    // read productItem.productPrice
                    priceTag = productItem.getProductPrice();
                    // read productItem.coupon
                    coupon = productItem.getCoupon();
                }
            // Records in the local flag copy which branch the post-label condition took: 0x8 when
            // shown, 0x4 when hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(productShowPostLabel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // @string/yuan followed by productBeforePrice
                stringFormatPrice = this.beforePriceText.getResources().getString(R.string.yuan) + productBeforePrice;
            // read productShowPostLabel ? VISIBLE : GONE
            postLabelDividers = ((productShowPostLabel) ? (0) : (8));


                // read productItem.coupon.info
                couponInfo = coupon != null ? coupon.getInfo() : null;
            // read productItem.coupon.info == null
            couponInfoNull = (couponInfo) == null;
            // Same bookkeeping for the coupon condition: 0x20 when the info is null, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponInfoNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read productItem.coupon.info == null ? GONE : VISIBLE
            isCouponGone = ((couponInfoNull) ? (8) : (0));
        }
        // batch binding
        if ((dirtyFlags & 0x2L) != 0) {

            // The click listener and the fixed red-packet label do not depend on the item. They
            // are set only on a full rebind, which setProductItem's 0x1 bit does not trigger.
            this.cardView.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.red_packet));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.productImage, productImg);
            // The same redPacket string drives the container's visibility adapter and becomes the
            // text of mboundView7 inside it.
            com.ixlador.bussiness.adapter.BindingAdapters.setCashBackVisibility(this.mboundView5, redPacket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, redPacket);
            // The coupon container shows only when both the coupon and its info are non-null. For
            // example, a coupon whose getInfo() returns null gives couponInfoNull true, then 8,
            // which is View.GONE.
            this.couponContainer.setVisibility(isCouponGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSalesText, productSales);
            // postLabel and postLabelDivider share one visibility value, so they always show and
            // hide together: showPostLabel true gives 0 (VISIBLE), false gives 8 (GONE).
            this.postLabel.setVisibility(postLabelDividers);
            // The text is the R.string.yuan resource followed by the before-price string, looked
            // up through the beforePriceText view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beforePriceText, stringFormatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPriceText, priceTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTicketText, productTicket);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleText, productTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productFromText, productFrom);
            this.postLabelDivider.setVisibility(postLabelDividers);
            // The bottom divider is driven by the sales string through bindProductSales, not by a
            // visibility value computed here.
            com.ixlador.base.widge.BindingAdapters.bindProductSales(this.bottomDivider, productSales);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The item is read at click time, so a click uses the item set most recently, even if the
        // next binding pass has not run yet.
        com.ixlador.bussiness.bean.ProductItem productItem = mProductItem;
        // productItem != null
        boolean productItemJavaLangObjectNull = false;



        // A click does nothing when no item is set or the item has no click handler.
        productItemJavaLangObjectNull = (productItem) != null;
        if (productItemJavaLangObjectNull) {


            com.ixlador.bussiness.listener.ProductItemClick productItemClick = productItem.getProductItemClick();
            // productItem.productItemClick != null
            boolean productItemClickJavaLangObjectNull = false;

            productItemClickJavaLangObjectNull = (productItemClick) != null;
            if (productItemClickJavaLangObjectNull) {
                // The handler receives the item, not the clicked view. sourceId is not consulted,
                // since this layout creates a single callback with id 1.
                productItemClick.onProductItemClick(productItem);
            }
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
