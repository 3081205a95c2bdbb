/*
 * Passes show, load and release straight to a TtRewardVideoAdEntity. Its load needs an Activity
 * rather than a ViewGroup, and unlike the other entities it logs nothing first.
 */
package com.vellatia.ad.utils.ad.entity

import android.app.Activity
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.base.BaseRewardVideoAdEntity
import com.vellatia.ad.utils.ad.entity.tt.TtRewardVideoAdEntity

class RewardVideoAdEntity : BaseRewardVideoAdEntity() {
    /**
     * Can be swapped for any BaseRewardVideoAdEntity, and later calls then go to it.
     */
    var delegate: BaseRewardVideoAdEntity = TtRewardVideoAdEntity()

    override fun show() {
        delegate.show()
    }

    override fun load(
        activity: Activity,
        adCodeId: String,
        adSlotConfig: AdDetail,
        listener: AdCallbackListener?
    ) {
        delegate.load(activity, adCodeId, adSlotConfig, listener)
    }

    override fun release() {
        delegate.release()
    }
}
