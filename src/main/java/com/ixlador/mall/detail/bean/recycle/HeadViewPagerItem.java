/*
 * Header row data with banner media and listener, price and coupon text and shop fields, all
 * public and filled directly by callers; every field without a primitive type stays null until
 * set. It reports head_viewpager_item_layout as its type and binds under BR.product.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;
import com.ixlador.mall.bean.VideoBean;
import com.ixlador.mall.detail.OnClickListener;
import com.ixlador.mall.widget.BannerLayout;

import java.util.List;

public class HeadViewPagerItem implements MultiTypeAsyncAdapter.IItem {
    public String title;
    public String sales;
    public String finalPrice;
    public String beforePrice;
    public String couponInfo;
    public String buyerServer;
    public String expressServer;
    public String babyDes;
    public String commendCount;
    public String couponUrl;
    public String source;

    public String couponValue;
    public String couponEnd;
    public String couponStart;
    public String couponTimeShow;

    public String shopName;
    public String shopImgUrl;
    public boolean postage;
    public boolean hasCoupon;
    /**
     * This listener, imgUrl and videoBean have the same types as the listener, image list and
     * video parameters of the banner binding adapter.
     */
    public BannerLayout.OnBoundScrollListener onBoundScrollListener;
    public OnClickListener onClickListener;
    public List<String> imgUrl;
    public VideoBean videoBean;

    @Override
    public int getType() {
        return R.layout.head_viewpager_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.product;
    }
}
