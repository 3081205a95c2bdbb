/*
 * Callbacks that the detail items invoke for user actions, passed to them through the view model's
 * onClickListener field.
 */
package com.ixlador.mall.detail;

import com.ixlador.base.base.adapter.MultiTypeAsyncAdapter;

public interface OnClickListener {
    void goToBuyClick();
    void seeMoreCommendClick();
    void onCartIconClick(boolean isCollected);
    void onCouponClick(String url);
    void onCouponTipClick(String couponValue, String cashBack);
    void onSimilarItemClick(MultiTypeAsyncAdapter.IItem item);
}
