/*
 * Callback that receives the BannerItem of a clicked banner entry.
 */
package com.ixlador.bussiness.listener;

import com.ixlador.bussiness.bean.BannerItem;

public interface BannerItemClickListener {
    void onBannerClick(BannerItem item);
}
