/*
 * Forwards splash show, load and release to a TtSplashAdEntity, logging before each load.
 */
package com.vellatia.ad.utils.ad.entity

import android.util.Log
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseSplashAdEntity
import com.vellatia.ad.utils.ad.entity.tt.TtSplashAdEntity

class SplashAdEntity : BaseSplashAdEntity() {
    /**
     * Declared as the concrete TtSplashAdEntity, unlike the other entities' base-typed delegates,
     * so only that class or a subclass can be assigned.
     */
    var delegate: TtSplashAdEntity = TtSplashAdEntity()

    override fun show() {
        delegate.show()
    }

    override fun load(
        adCodeId: String,
        adSlotConfig: AdDetail,
        group: ViewGroup?,
        listener: AdCallbackListener?
    ) {
        Log.i(BaseAdEntity.logTag, "开始加载广告")
        delegate.load(adCodeId, adSlotConfig, group, listener)
    }

    override fun release() {
        delegate.release()
    }
}
