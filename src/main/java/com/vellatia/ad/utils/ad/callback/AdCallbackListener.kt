/*
 * Receives the ad events that the wrappers forward, from load, show and click through skip, close,
 * time-over and reward checks.
 */
package com.vellatia.ad.utils.ad.callback

import android.view.View

interface AdCallbackListener {
    fun onAdLoad()

    fun onAdError(code: Int, msg: String?)

    fun onAdExposed()

    fun onAdTimeOver()

    fun onAdClicked(view: View?, type: Int)

    fun onAdClose()

    fun onAdShow()

    fun onAdSkip()

    fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?)
}
