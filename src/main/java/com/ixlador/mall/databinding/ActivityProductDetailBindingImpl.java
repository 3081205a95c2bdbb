/*
 * Connects the product detail screen's views to a ProductDetailViewModel and keeps them in step
 * with it. The constructor takes the views out of the inflated layout and queues a full bind.
 * setViewModel and the model's six observable fields (coupon flag, video, coupon time text, cart
 * flag, banner images, coupon value) each set one bit in mDirtyFlags. executeBindings later takes
 * and clears those bits and refreshes only the views that depend on them. Clicks on the cart icon
 * and the buy text return through _internalCallbackOnClick, which looks up the model's click
 * listener at the moment of the click.
 */
package com.ixlador.mall.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlador.mall.BR;
import com.ixlador.mall.R;
import com.ixlador.mall.detail.DetailBindingAdapter;
import com.ixlador.mall.widget.BannerLayout;

/**
 * Implements the click wrapper's Listener interface so that each wrapper created in the
 * constructor can call _internalCallbackOnClick with its own source id.
 */
public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding implements com.ixlador.mall.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that carry no binding expression to slots 7 to 17 of the bindings
     * array, so mapBindings can place them by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Pending-change bits: 0x1 hasCoupon, 0x2 video, 0x4 couponTimeShow, 0x8 hasAddCart, 0x10
     * imageList, 0x20 couponValue, 0x40 a newly set view model, 0x80 a full invalidate. The field
     * starts at -1, but the constructor's invalidateAll replaces that value with 0x80 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * These three views are held by this subclass itself and come from slots 0, 3 and 5 of the
     * bindings array.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout couponLayout;
    @NonNull
    public final TextView subtitleText;

    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_spider, 7);
        sViewsWithIds.put(R.id.coordinator, 8);
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.swipe_load_more_footer, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.lantern_view, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.no_data_view, 16);
        sViewsWithIds.put(R.id.view_stub, 17);
    }

    public ActivityProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into an 18-slot array (indices 0 to 17),
        // filling slots from the layout's binding tags or from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, sViewsWithIds));
    }

    public ActivityProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can register, matching local field
        // ids 0 to 5 used by onFieldChange and updateRegistration. Every slot index passed here
        // must agree with the layout's tags and with sViewsWithIds.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.ixlador.mall.widget.BannerLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (com.ixlador.mall.widget.LanternView) bindings[14]
                , (android.widget.RelativeLayout) bindings[15]
                , (com.ixlador.base.widge.NoDataView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
                , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[12]
                , (com.ixlador.mall.widget.DetailPageToolBar) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , new ViewStubProxy((android.view.ViewStub) bindings[17])
                , (android.webkit.WebView) bindings[7]
        );
        // Clears the binding marker tags from the views once mapBindings has located them.
        this.bannerLayout.setTag(null);
        this.imageView.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.couponLayout = (android.widget.RelativeLayout) bindings[3];
        this.couponLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Lets the stub attach its binding to this one once it is inflated; executeBindings then
        // runs that child binding at its end.
        this.viewStub.setContainingBinding(this);

        // Ties this binding to the root view, so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixlador.mall.generated.callback.OnClickListener(this, 2);
        // Each wrapper carries a source id that _internalCallbackOnClick switches on: 1 is the
        // cart icon and 2 is the buy text. They are attached to views only during a full bind.
        mCallback4 = new com.ixlador.mall.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, so the views get default values and click listeners even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 alone is enough for a full refresh because 0x80 is part of every mask
        // that executeBindings tests.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        // Queues executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and the value is
        // ignored. Passing an object that is not a ProductDetailViewModel makes the cast below
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixlador.mall.detail.ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlador.mall.detail.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every data mask (0xd2, 0xc1, 0xc4, 0xc8, 0xe0), so a new model
            // re-reads and re-registers all six observables. It is not in the 0x80-only listener
            // check.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's viewModel property that the value changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 hasCoupon, 1
        // video, 2 couponTimeShow, 3 hasAddCart, 4 imageList, 5 couponValue. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeHasCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVideo((androidx.databinding.ObservableField<com.ixlador.mall.bean.VideoBean>) object, fieldId);
            case 2:
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeCartSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeBannerImages((androidx.databinding.ObservableField<java.util.List<java.lang.String>>) object, fieldId);
            case 5:
                return onChangeCouponDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHasCoupon(androidx.databinding.ObservableBoolean hasCoupon, int fieldId) {
        // Observable fields report a whole-value change with BR._all. Only that case sets a bit
        // and returns true, which is what makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideo(androidx.databinding.ObservableField<com.ixlador.mall.bean.VideoBean> video, int fieldId) {
        // Same rule as for hasCoupon; sets bit 0x2, which only the banner mask 0xd2 tests.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> subtitle, int fieldId) {
        // Same rule; sets bit 0x4, which drives only the subtitle text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCartSelected(androidx.databinding.ObservableBoolean hasAddCart, int fieldId) {
        // Same rule; sets bit 0x8, which drives only the cart icon image.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBannerImages(androidx.databinding.ObservableField<java.util.List<java.lang.String>> bannerImages, int fieldId) {
        // Same rule; sets bit 0x10, which shares the banner mask with the video bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCouponDescription(androidx.databinding.ObservableField<java.lang.String> couponDescription, int fieldId) {
        // Same rule; sets bit 0x20, which drives only the coupon description text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0, so a missing model or field feeds defaults to the
        // views. For example, with no model, hasCouponGet stays false, couponLayout becomes GONE
        // and the buy text shows buy_without_coupon.
        java.lang.String hasCouponViewModelGetResourcesGetStringRIdBuyWithCouponViewModelGetResourcesGetStringRIdBuyWithoutCoupon = null;
        com.ixlador.mall.detail.ProductDetailViewModel viewModel = mViewModel;
        int couponLayoutGoneCouponLayoutVisible = 0;
        androidx.databinding.ObservableField<com.ixlador.mall.bean.VideoBean> viewModelVideo = null;
        android.graphics.drawable.Drawable viewModelHasAddCartDrawableIcHasAddCartViewModelHasAddCartDrawableIcAddCartNormal = null;
        java.util.List<java.lang.String> viewModelBannerImagesGet = null;
        androidx.databinding.ObservableBoolean viewModelHasAddCart = null;
        boolean viewModelHasAddCartGet = false;
        java.lang.String viewModelCouponDescriptionGetSecondTextViewGetResourcesGetStringRIdCouponDes = null;
        java.lang.String viewModelCouponDescription = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.String>> viewModelBannerImages = null;
        androidx.databinding.ObservableBoolean hasCoupon = null;
        boolean hasCouponGet = false;
        java.lang.String viewModelSubtitleGet = null;
        BannerLayout.OnBoundScrollListener viewModelBoundScrollListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCouponDescription1 = null;
        com.ixlador.mall.bean.VideoBean viewModelVideo1 = null;

        // 0xff covers all eight pending bits. Each inner block tests its own mask made of 0x80,
        // 0x40 and the bits of the fields it reads.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd2 is 0x80, 0x40, 0x10 and 0x02: images and video share one block because
            // setBannerData takes both, plus the scroll listener. For example, a video change
            // gives 0x2, which passes here (0x2 & 0xd2 = 0x2) but fails 0xc1, 0xc4, 0xc8 and 0xe0.
            if ((dirtyFlags & 0xd2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getBoundScrollListener()
                        viewModelBoundScrollListener = viewModel.getBoundScrollListener();
                        // read viewModel.video
                        viewModelVideo = viewModel.video;
                        // read viewModel.imageList
                        viewModelBannerImages = viewModel.imageList;
                    }


                    // Moves the listeners in slots 1 and 4 onto whatever objects the model holds
                    // now. A null value drops the registration, so later sets on a replaced object
                    // no longer cause rebinds.
                    updateRegistration(1, viewModelVideo);
                    updateRegistration(4, viewModelBannerImages);


                    if (viewModelVideo != null) {
                        // read viewModel.video.get()
                        viewModelVideo1 = viewModelVideo.get();
                    }
                    if (viewModelBannerImages != null) {
                        // read viewModel.imageList.get()
                        viewModelBannerImagesGet = viewModelBannerImages.get();
                    }
            }
            // 0xc1 is 0x80, 0x40 and the hasCoupon bit 0x1. Both the coupon layout's visibility
            // and the buy text come from this single boolean.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCoupon
                        hasCoupon = viewModel.hasCoupon;
                    }
                    updateRegistration(0, hasCoupon);


                    if (hasCoupon != null) {
                        // read viewModel.hasCoupon.get()
                        hasCouponGet = hasCoupon.get();
                    }

                if((dirtyFlags & 0xc1L) != 0) {
                    if(hasCouponGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.hasCoupon.get() ? @string/buy_with_coupon : @string/buy_without_coupon
                    hasCouponViewModelGetResourcesGetStringRIdBuyWithCouponViewModelGetResourcesGetStringRIdBuyWithoutCoupon = hasCouponGet ? this.firstTextView.getResources().getString(R.string.buy_with_coupon) : this.firstTextView.getResources().getString(R.string.buy_without_coupon);
                    // read viewModel.hasCoupon.get() ? View.VISIBLE : View.GONE
                    couponLayoutGoneCouponLayoutVisible = hasCouponGet ? View.VISIBLE : View.GONE;
            }
            // 0xc4 is 0x80, 0x40 and bit 0x4, which is registered against the model's
            // couponTimeShow field.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponTimeShow
                        viewModelSubtitle = viewModel.couponTimeShow;
                    }
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.couponTimeShow.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // 0xc8 is 0x80, 0x40 and the hasAddCart bit 0x8. The boolean chooses between two
            // drawables, loaded through imageView's resources.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAddCart
                        viewModelHasAddCart = viewModel.hasAddCart;
                    }
                    updateRegistration(3, viewModelHasAddCart);


                    if (viewModelHasAddCart != null) {
                        // read viewModel.hasAddCart.get()
                        viewModelHasAddCartGet = viewModelHasAddCart.get();
                    }

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelHasAddCartGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.hasAddCart.get() ? @drawable/ic_has_add_cart : @drawable/ic_add_cart_normal
                    viewModelHasAddCartDrawableIcHasAddCartViewModelHasAddCartDrawableIcAddCartNormal = getDrawableFromResource(this.imageView, viewModelHasAddCartGet ? R.drawable.ic_has_add_cart : R.drawable.ic_add_cart_normal);
            }
            // 0xe0 is 0x80, 0x40 and the couponValue bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponValue
                        viewModelCouponDescription1 = viewModel.couponValue;
                    }
                    updateRegistration(5, viewModelCouponDescription1);


                    // If the model, couponValue or its value is null, viewModelCouponDescription
                    // stays null, and the concatenation below produces the text "null" followed by
                    // the coupon_des string.
                    if (viewModelCouponDescription1 != null) {
                        // read viewModel.couponValue.get()
                        viewModelCouponDescription = viewModelCouponDescription1.get();
                    }


                    // read viewModel.couponValue.get() + @string/coupon_des
                    viewModelCouponDescriptionGetSecondTextViewGetResourcesGetStringRIdCouponDes = viewModelCouponDescription + this.secondTextView.getResources().getString(R.string.coupon_des);
            }
        }
        // Views are written only after every value is computed, each under the same mask as the
        // block that computed its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xd2L) != 0) {
            DetailBindingAdapter.setBannerData(this.bannerLayout, viewModelBannerImagesGet, viewModelVideo1, viewModelBoundScrollListener);
        }
        // Only a full invalidate attaches the click wrappers. They read mViewModel on every click,
        // so a later setViewModel does not need to reattach them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imageView.setOnClickListener(mCallback4);
            this.firstTextView.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // true selects ic_has_add_cart; false, including the case with no model, selects
            // ic_add_cart_normal.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelHasAddCartDrawableIcHasAddCartViewModelHasAddCartDrawableIcAddCartNormal);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.couponLayout.setVisibility(couponLayoutGoneCouponLayoutVisible);
            TextViewBindingAdapter.setText(this.firstTextView, hasCouponViewModelGetResourcesGetStringRIdBuyWithCouponViewModelGetResourcesGetStringRIdBuyWithoutCoupon);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The couponTimeShow value is handed to DetailBindingAdapter.setCouponDate, which sets
            // up subtitleText from it.
            DetailBindingAdapter.setCouponDate(this.subtitleText, viewModelSubtitleGet);
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.secondTextView, viewModelCouponDescriptionGetSecondTextViewGetResourcesGetStringRIdCouponDes);
        }
        // getBinding stays null until the stub has been inflated, so the child binding is run only
        // after that.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Source id 1 is the cart icon. It passes the current hasAddCart value, and does nothing
        // if the model, its listener or hasAddCart is null.
        if(sourceId == 1) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.ixlador.mall.detail.ProductDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The listener is fetched on every click, so replacing it on the model takes
                // effect without a rebind.
                com.ixlador.mall.detail.OnClickListener l = viewModel.getOnClickListener();
                // l != null
                boolean lJavaLangObjectNull = false;


                lJavaLangObjectNull = (l) != (null);
                if (lJavaLangObjectNull) {
                    androidx.databinding.ObservableBoolean viewModelHasAddCart = viewModel.hasAddCart;
                    if (viewModelHasAddCart != null) {
                        l.onCartIconClick(viewModelHasAddCart.get());
                    }
                }
            }
        }
        else if(sourceId == 2) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // Source id 2 is the buy text. goToBuyClick is called with no argument, and only when
            // both the model and its listener are present.
            com.ixlador.mall.detail.ProductDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                com.ixlador.mall.detail.OnClickListener l = viewModel.getOnClickListener();
                // l != null
                boolean lJavaLangObjectNull = false;


                lJavaLangObjectNull = (l) != (null);
                if (lJavaLangObjectNull) {



                    l.goToBuyClick();
                }
            }
        }
    }
}
