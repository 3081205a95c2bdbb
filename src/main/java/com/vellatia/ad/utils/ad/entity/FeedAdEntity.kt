/*
 * Offers the banner-style load, show and release calls but forwards them to a TtExpressAdEntity,
 * logging once before each load.
 */
package com.vellatia.ad.utils.ad.entity

import android.util.Log
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseBannerAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseExpressAdEntity
import com.vellatia.ad.utils.ad.entity.tt.TtExpressAdEntity

class FeedAdEntity : BaseBannerAdEntity() {
    /**
     * Typed as BaseExpressAdEntity although this class extends BaseBannerAdEntity, so a
     * replacement must be an express entity; its load takes the same four arguments.
     */
    var delegate: BaseExpressAdEntity = TtExpressAdEntity()

    override fun show() {
        delegate.show()
    }

    override fun load(
        adCodeId: String,
        adSlotConfig: AdDetail,
        group: ViewGroup?,
        listener: AdCallbackListener?
    ) {
        Log.i(BaseAdEntity.logTag, "开始加载信息流广告")
        delegate.load(adCodeId, adSlotConfig, group, listener)
    }

    override fun release() {
        delegate.release()
    }
}
