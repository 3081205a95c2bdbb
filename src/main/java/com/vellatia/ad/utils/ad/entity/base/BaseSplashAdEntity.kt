/*
 * Splash ad base: ready flag, container-based load, and tag() giving subclasses the shared logTag
 * from BaseAdEntity.
 */
package com.vellatia.ad.utils.ad.entity.base

import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail

abstract class BaseSplashAdEntity: BaseAdEntity() {

    var ready = false

    protected fun tag(): String = logTag

    /**
     * container：广告展示的ViewGroup
     */
    abstract fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, listener: AdCallbackListener?)

}
