/*
 * Express ad base with the same ready flag and load signature as the banner base.
 */
package com.vellatia.ad.utils.ad.entity.base

import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail

abstract class BaseExpressAdEntity: BaseAdEntity() {

    var ready = false

    abstract fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, listener: AdCallbackListener?)

}
