/*
 * Fills a product card from a VerbProductItem and forwards card clicks to the item's click
 * handler. setProductItem and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, reads every item property once, derives
 * visibilities and label text, and writes them to the views. Bit 0x2 comes only from
 * invalidateAll, and it also sets the click listener and the fixed red packet button text. Clicks
 * go through mCallback1 to _internalCallbackOnClick, which reads the current item at click time.
 */
package com.ixlador.bussiness.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.base.bean.Coupon;
import com.ixlador.bussiness.R;
import com.ixlador.bussiness.BR;
import com.ixlador.bussiness.bean.ProductItem;
import com.ixlador.bussiness.bean.VerbProductItem;
import com.ixlador.bussiness.listener.ProductItemClick;

public class VerbProductItemLayoutBindingImpl extends VerbProductItemLayoutBinding implements com.ixlador.bussiness.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The five views listed here are found by resource id at indices 20 to 24. They receive no
    // data, so they are only passed to the superclass and never have their tags reset below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 20);
    sViewsWithIds.put(R.id.textView2, 21);
    sViewsWithIds.put(R.id.rl_price, 22);
    sViewsWithIds.put(R.id.tv_price_title, 23);
    sViewsWithIds.put(R.id.rl_info, 24);
  }
  // views
  @NonNull
  public final TextView grabTypeText;
  @NonNull
  public final TextView couponPlainText;
  @NonNull
  public final TextView redPacketLabel;
  @NonNull
  public final TextView redPacketText;
  @NonNull
  public final ImageView saleOutImage;
  @NonNull
  public final LinearLayout tagsLayout;
  @NonNull
  public final TextView redPacketButton;
  @NonNull
  public final TextView redPacketHint;
  @NonNull
  public final LinearLayout grabTypeLayout;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public VerbProductItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array: tagged views fill indices 0 to 19 and the id-mapped
    // views fill 20 to 24.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  public VerbProductItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass parameter order; for example, bindings[3] becomes
    // couponContainer and bindings[17] becomes postLabelDivider.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (com.ixlador.base.widge.RoundImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (com.ixlador.base.widge.DelTextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        );
    this.cardView.setTag(null);
    this.productImage.setTag(null);
    // Views with no superclass field are kept in this class; each tag is reset once the view is
    // held.
    this.grabTypeText = (TextView) bindings[10];
    this.grabTypeText.setTag(null);
    this.couponPlainText = (TextView) bindings[11];
    this.couponPlainText.setTag(null);
    this.redPacketLabel = (TextView) bindings[12];
    this.redPacketLabel.setTag(null);
    this.redPacketText = (TextView) bindings[13];
    this.redPacketText.setTag(null);
    this.saleOutImage = (ImageView) bindings[19];
    this.saleOutImage.setTag(null);
    this.tagsLayout = (LinearLayout) bindings[5];
    this.tagsLayout.setTag(null);
    this.redPacketButton = (TextView) bindings[6];
    this.redPacketButton.setTag(null);
    this.redPacketHint = (TextView) bindings[7];
    this.redPacketHint.setTag(null);
    this.grabTypeLayout = (LinearLayout) bindings[8];
    this.grabTypeLayout.setTag(null);
    this.couponContainer.setTag(null);
    this.productSalesText.setTag(null);
    this.postLabel.setTag(null);
    this.beforePriceText.setTag(null);
    this.productPriceText.setTag(null);
    this.productTicketText.setTag(null);
    this.productTitleText.setTag(null);
    this.productFromText.setTag(null);
    this.postLabelDivider.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.ixlador.bussiness.generated.callback.OnClickListener(this, 1);
    // The mDirtyFlags initializer has already run, so this leaves only bit 0x2 set, and the first
    // pass also wires the card click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing rather than OR-ing is harmless because 0x2 on its own passes the 0x3 test, so
      // every data view is refreshed too.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including before the first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is applied; other ids return false. A non-VerbProductItem value throws
    // ClassCastException.
    if (BR.item == variableId) {
      setProductItem((VerbProductItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProductItem(@Nullable VerbProductItem ProductItem) {
    // Only bit 0x1 is raised, so the click listener and the redPacketButton text set under 0x2 are
    // not applied again.
    this.mProductItem = ProductItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing inside the item is observed; its changes appear only after
    // setProductItem or invalidateAll.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setProductItem that arrives mid-pass sets a fresh bit and
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String productTitle = null;
    java.lang.String beforePrice = null;
    java.lang.String productFrom = null;
    java.lang.String productImg = null;
    boolean isSaleOut = false;
    boolean postLabelFlag = false;
    java.lang.String redPacket = null;
    Coupon coupon = null;
    int taoType = 0;
    int postLabelVisibility = 0;
    java.lang.String productBeforePrice = null;
    java.lang.String grabType = null;
    int couponVisibilityInt = 0;
    int saleOutVisibility = 0;
    // The item is read into a local once, so every view in this pass sees the same object.
    VerbProductItem productItem = mProductItem;
    java.lang.String productPrice = null;
    java.lang.String productTicket = null;
    java.lang.String couponPlain = null;
    java.lang.String productSales = null;
    java.lang.String couponInfo = null;
    boolean noCoupon = false;
    boolean isZeroTaoType = false;
    java.lang.String redPacketLabelText = null;
    int redPacketVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item every value keeps its default: flags false, taoType 0 and strings null.
        // The post label, sale-out image, red packet text and coupon views then all end up GONE.
        if (productItem != null) {
          // read ProductItem.couponPlain
          couponPlain = productItem.getCouponPlain();
          // read ProductItem.productSales
          productSales = productItem.getProductSales();
          // read ProductItem.showPostLabel
          postLabelFlag = productItem.isShowPostLabel();
          // read ProductItem.taoType
          taoType = productItem.getTaoType();
          // read ProductItem.productFrom
          productFrom = productItem.getProductFrom();
          // read ProductItem.saleOut
          isSaleOut = productItem.isSaleOut();
          // read ProductItem.redPacket
          redPacket = productItem.getRedPacket();
          // read ProductItem.coupon
          coupon = productItem.getCoupon();
          // read ProductItem.productBeforePrice
          productBeforePrice = productItem.getProductBeforePrice();
          // read ProductItem.grabType
          grabType = productItem.getGrabType();
          // read ProductItem.productTitle
          productTitle = productItem.getProductTitle();
          // read ProductItem.productImg
          productImg = productItem.getProductImg();
          // read ProductItem.productTicket
          productTicket = productItem.getProductTicket();
          // read ProductItem.productPrice
          productPrice = productItem.getProductPrice();
        }


        if ((dirtyFlags & 0x3L) != 0) {
          if(postLabelFlag) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(isSaleOut) {
                  dirtyFlags |= 0x800L;
              }
              else {
                  dirtyFlags |= 0x400L;
              }
        }
            // read ProductItem.showPostLabel ? View.VISIBLE : View.GONE
            postLabelVisibility = ((postLabelFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (ProductItem.taoType) == (0)
            isZeroTaoType = (taoType) == (0);
            // read ProductItem.saleOut ? View.VISIBLE : View.GONE
            saleOutVisibility = ((isSaleOut) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read beforePriceText.resources.getString(R.string.yuan) + productBeforePrice
            beforePrice = this.beforePriceText.getResources().getString(R.string.yuan) + productBeforePrice;
        // isZeroTaoType, computed just above, chooses both the red packet label and its visibility
        // below. taoType 0 gives R.string.red_packet_cash with redPacketText GONE; taoType 2 gives
        // R.string.red_packet with redPacketText VISIBLE.
        if((dirtyFlags & 0x3L) != 0) {
          if(isZeroTaoType) {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
              }
              else {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
              }
        }
        // read ProductItem.coupon != null ? ProductItem.coupon.info : null
        couponInfo = ((coupon) != (null) ? (coupon.getInfo()) : (null));
            // read taoType == 0 ? R.string.red_packet_cash : R.string.red_packet
            redPacketLabelText = redPacketLabel.getResources().getString(isZeroTaoType ? R.string.red_packet_cash : R.string.red_packet);
            // read taoType == 0 ? View.GONE : View.VISIBLE
            redPacketVisibility = ((isZeroTaoType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // couponInfo is null when either the coupon or its info is null, and noCoupon then
            // hides couponPlainText and couponContainer together.
            noCoupon = (couponInfo) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
          if (noCoupon) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
            // read couponInfo == null ? View.GONE : View.VISIBLE
            couponVisibilityInt = ((noCoupon) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Only invalidateAll raises bit 0x2, so this block runs on the first pass and on later full
    // refreshes, not on each setProductItem.
    if ((dirtyFlags & 0x2L) != 0) {

      this.cardView.setOnClickListener(mCallback1);
      // This text is the same for every item; only the label beside it changes with taoType.
      TextViewBindingAdapter.setText(this.redPacketButton, this.redPacketButton.getResources().getString(R.string.red_packet));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.ixlador.base.widge.BindingAdapters.bindCompressUrl(this.productImage, productImg);
      // grabType drives both this text and the background of grabTypeLayout further down.
      com.ixlador.base.widge.BindingAdapters.bindGrabState(this.grabTypeText, grabType);
      // couponVisibilityInt is shared with couponContainer below, so the plain coupon text and its
      // container appear and vanish together.
      this.couponPlainText.setVisibility(couponVisibilityInt);
      TextViewBindingAdapter.setText(this.couponPlainText, couponPlain);
      TextViewBindingAdapter.setText(this.redPacketLabel, redPacketLabelText);
      this.redPacketText.setVisibility(redPacketVisibility);
      TextViewBindingAdapter.setText(this.redPacketText, redPacket);
      this.saleOutImage.setVisibility(saleOutVisibility);
      // The single redPacket value feeds redPacketText, tagsLayout through setCashBackVisibility, and
      // redPacketHint.
      com.ixlador.bussiness.adapter.BindingAdapters.setCashBackVisibility(this.tagsLayout, redPacket);
      TextViewBindingAdapter.setText(this.redPacketHint, redPacket);
      com.ixlador.base.widge.BindingAdapters.bindGrabBackground(this.grabTypeLayout, grabType);
      this.couponContainer.setVisibility(couponVisibilityInt);
      TextViewBindingAdapter.setText(this.productSalesText, productSales);
      // postLabelVisibility is applied to postLabel and postLabelDivider alike, so the label and
      // its divider always match.
      this.postLabel.setVisibility(postLabelVisibility);
      // beforePrice is the R.string.yuan text with productBeforePrice appended. A null
      // productBeforePrice is appended as the word null, because Java string concatenation does
      // so.
      TextViewBindingAdapter.setText(this.beforePriceText, beforePrice);
      TextViewBindingAdapter.setText(this.productPriceText, productPrice);
      TextViewBindingAdapter.setText(this.productTicketText, productTicket);
      TextViewBindingAdapter.setText(this.productTitleText, productTitle);
      TextViewBindingAdapter.setText(this.productFromText, productFrom);
      this.postLabelDivider.setVisibility(postLabelVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // productItem != null
    boolean productItemJavaLangObjectNull = false;
    // productItem
    ProductItem productItem = mProductItem;
    // productItem.productItemClick
    ProductItemClick productItemProductItemClick = null;
    // productItem.productItemClick != null
    boolean productItemProductItemClickJavaLangObjectNull = false;



    // The item is read when the click happens, not when views were bound, so a click after
    // setProductItem(null) does nothing; sourceId is not consulted.
    productItemJavaLangObjectNull = (productItem) != (null);
    if (productItemJavaLangObjectNull) {



        // The handler is fetched from the item on every click, and a null handler makes the click
        // do nothing.
        productItemProductItemClick = productItem.getProductItemClick();

        productItemProductItemClickJavaLangObjectNull = (productItemProductItemClick) != (null);
        if (productItemProductItemClickJavaLangObjectNull) {


            // The handler receives the item that is bound at the moment of the click.
            productItemProductItemClick.onProductItemClick(productItem);
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
