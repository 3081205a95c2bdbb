/*
 * Product header row data kept in public mutable fields that callers fill directly: prices, sales
 * and coupon values are strings, coupon dates are kept as text, and imgUrl and videoBean hold
 * banner media. It reports head_product_title_item_layout as its type and binds under BR.product.
 */
package com.ixlador.mall.detail.bean.recycle;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;
import com.ixlador.mall.R;
import com.ixlador.mall.BR;
import com.ixlador.mall.bean.VideoBean;
import com.ixlador.mall.detail.OnClickListener;

import java.util.List;

public class HeadProductTitleItem implements MultiTypeAsyncAdapter.IItem {
    public String source;
    public String title;
    public String sales;
    public String finalPrice;
    public String beforePrice;
    /**
     * Starts at "0.00" rather than null, and showRedPacket starts false, so an unfilled item
     * already has a defined red-packet state.
     */
    public String redPacketValue = "0.00";
    public boolean postage;
    public String couponUrl;
    public boolean hasCoupon;
    public boolean showRedPacket = false;
    public OnClickListener onClickListener;
    public List<String> imgUrl;
    public VideoBean videoBean;

    public String couponValue;
    public String couponEnd;
    public String couponStart;
    public String couponTimeShow;

    @Override
    public int getType() {
        return R.layout.head_product_title_item_layout;
    }

    @Override
    public int getVariableId() {
        return BR.product;
    }
}
