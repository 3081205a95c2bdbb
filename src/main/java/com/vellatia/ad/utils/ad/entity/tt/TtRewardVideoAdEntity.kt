/*
 * Loads and plays one TT SDK reward video. load builds a slot from AdDetail fields and requests
 * the ad. onRewardVideoAdLoad stores the ad with ready false and attaches playback callbacks, and
 * onRewardVideoCached then sets ready and sends onAdLoad. show plays the ad only when it is
 * present and ready, then clears it, so each load serves one playback. Playback events are
 * forwarded to the listener.
 */
package com.vellatia.ad.utils.ad.entity.tt

import android.app.Activity
import android.util.Log
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseRewardVideoAdEntity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

class TtRewardVideoAdEntity: BaseRewardVideoAdEntity() {

    var rewardAd: TTRewardVideoAd? = null

    var activity: Activity? = null

    var listener: AdCallbackListener? = null

    /**
     * Set true in onRewardVideoCached and back to false by the next onRewardVideoAdLoad; show
     * checks it together with rewardAd.
     */
    var ready = false

    /**
     * Uses the activity saved by load; a second show without a new load finds rewardAd null and
     * reports error -1.
     */
    override fun show() {
        if (rewardAd != null && ready){
            rewardAd?.showRewardVideoAd(activity)
            listener?.onAdShow()
            // Cleared right after showing so the same ad is never played twice.
            rewardAd = null
            Log.i(logTag, "广告开始展示")
        }else{
            listener?.onAdError(-1, "")
            Log.i(logTag, "")
        }
    }

    override fun load(activity: Activity, adCodeId: String, adSlotConfig: AdDetail, listener: AdCallbackListener?) {
        // The slot maps AdDetail fields: title as reward name, sortOrder as reward amount,
        // description as user ID, url as media extra.
        val ttan = TTAdSdk.getAdManager().createAdNative(activity)
        // 创建广告加载参数
        val slot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setRewardName(adSlotConfig.title) /*激励视频服务端验证的名字*/
            .setRewardAmount(adSlotConfig.sortOrder) /*激励视频服务端验证的数量 注意：该参数需设置成>=1的整数*/
            .setExpressViewAcceptedSize(1f, 1f)
            .setUserID(adSlotConfig.description) /*用户id,必传参数*/
            .setMediaExtra(adSlotConfig.url) /*附加参数，可选*/
            .setOrientation(1) /*设置期望视频播放的方向*/
            .build()
        // Saved for show and release; the callbacks below capture the listener argument directly.
        this.listener = listener
        this.activity = activity
        ttan?.loadRewardVideoAd(slot, object: TTAdNative.RewardVideoAdListener{
            override fun onError(code: Int, message: String) {
                listener?.onAdError(code, message)
                Log.i(BaseAdEntity.logTag, "$code$message")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                // Reset so show waits for the cache callback before playing the new ad.
                ready = false
                this@TtRewardVideoAdEntity.rewardAd = ad
                this@TtRewardVideoAdEntity.rewardAd?.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(BaseAdEntity.logTag, "广告展示成功")
                        listener?.onAdExposed()
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(BaseAdEntity.logTag, "")
                    }

                    override fun onAdClose() {
                        Log.i(BaseAdEntity.logTag, "")
                        listener?.onAdClose()
                    }

                    // 视频播放完成回调
                    override fun onVideoComplete() {
                        Log.i(BaseAdEntity.logTag, "")
                        // Video completion is forwarded as onAdTimeOver.
                        listener?.onAdTimeOver()
                    }

                    override fun onVideoError() {
                        Log.i(BaseAdEntity.logTag, "")
                        listener?.onAdError(-1, "")
                    }

                    // 视频shown播放到一定时长，服务端验证奖励有效回调
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        message: String?
                    ) {
                        // The reward verification result and SDK values are passed through
                        // unchanged.
                        listener?.onRewardVerify(rewardVerify, rewardAmount, rewardName, code, message)
                    }

                    // 视频跳过回调
                    override fun onSkippedVideo() {
                        Log.i(BaseAdEntity.logTag, "")
                        listener?.onAdSkip()
                    }
                })

            }

            override fun onRewardVideoCached() {
                // Only here does the ad become showable, and only here does the listener get
                // onAdLoad.
                ready = true
                Log.i(BaseAdEntity.logTag, "广告加载成功")
                listener?.onAdLoad()
            }

        })

    }

    /**
     * ready is left as is; show still fails until a new ad loads, because rewardAd is null.
     */
    override fun release() {
        listener = null
        rewardAd = null
        activity = null
    }

}
