/*
 * Reward video base; its load needs an Activity instead of a container, and it keeps no ready
 * flag.
 */
package com.vellatia.ad.utils.ad.entity.base

import android.app.Activity
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail

abstract class BaseRewardVideoAdEntity: BaseAdEntity() {

    abstract fun load(activity: Activity, adCodeId: String, adSlotConfig: AdDetail, listener: AdCallbackListener?)

}
