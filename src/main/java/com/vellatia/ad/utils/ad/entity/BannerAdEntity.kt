/*
 * Forwards show, load and release to a TtBannerAdEntity held in delegate, logging before each
 * load. Assigning another BaseBannerAdEntity to delegate reroutes all three calls.
 */
package com.vellatia.ad.utils.ad.entity

import android.util.Log
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseBannerAdEntity
import com.vellatia.ad.utils.ad.entity.tt.TtBannerAdEntity

class BannerAdEntity : BaseBannerAdEntity() {

    /**
     * Created along with the entity, so each BannerAdEntity owns its own delegate.
     */
    var delegate: BaseBannerAdEntity = TtBannerAdEntity()

    override fun show() {
        delegate.show()
    }

    override fun load(
        adCodeId: String,
        adSlotConfig: AdDetail,
        group: ViewGroup?,
        listener: AdCallbackListener?
    ) {
        Log.i(BaseAdEntity.logTag, "开始加载Banner广告")
        delegate.load(adCodeId, adSlotConfig, group, listener)
    }

    override fun release() {
        delegate.release()
    }
}
