/*
 * Wraps a Fox native SDK splash ad behind the same load, show and release calls as the other
 * splash entity. load fetches a holder from FoxNativeAdHelper, requests an ad by numeric slot id
 * and stores the returned FoxSplashAd, marking it ready. The SDK listener's events are mapped onto
 * AdCallbackListener. show then places the stored ad's view into the container saved by load, so
 * it must follow a successful load. release drops the callback and container and destroys the
 * holder.
 */
package com.vellatia.ad.utils.ad.entity.ty

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail
import com.vellatia.ad.utils.ad.entity.base.BaseSplashAdEntity
import com.mediamain.android.view.holder.FoxNativeAdHelper
import com.mediamain.android.view.holder.FoxNativeSplashHolder
import com.mediamain.android.view.holder.FoxSplashAd

internal class FoxSplashAdEntity : BaseSplashAdEntity() {

    /**
     * A new holder is obtained on each load; release destroys it.
     */
    private var splashHolder: FoxNativeSplashHolder? = null
    private var splashAd: FoxSplashAd? = null
    private var container: ViewGroup? = null
    private var callback: AdCallbackListener? = null

    override fun show() {
        val view = splashAd?.view
        // Unlike the other entity, the Activity comes from the ad view, not the container. A
        // context that is not an Activity yields null and is reported as a display failure.
        val activity = view?.context as? Activity

        // Any missing piece, or a finishing Activity, gives onAdError(-1) with no log line and
        // leaves the container untouched.
        if (splashAd == null || view == null || container == null || activity == null || activity.isFinishing) {
            callback?.onAdError(-1, "展示失败")
        } else {
            // FIT_XY is the ImageView scaling that fills the bounds without keeping the aspect
            // ratio.
            splashAd?.setScaleType(ImageView.ScaleType.FIT_XY)
            container!!.removeAllViews()
            container!!.addView(view)
            callback?.onAdShow()
        }
    }

    override fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, callback: AdCallbackListener?) {
        this.container = container
        this.callback = callback
        // ready is reset first, so an earlier ad is not reported ready while this request is
        // pending; splashAd itself is kept until a new ad replaces it.
        ready = false
        splashHolder = FoxNativeAdHelper.getNativeSplashHolder()
        // adCodeId must be a decimal integer string, because toInt throws NumberFormatException
        // before any request otherwise; a null description is sent as an empty string.
        splashHolder?.loadSplashAd(adCodeId.toInt(), adSlotConfig.description
                ?: "", object : FoxNativeSplashHolder.LoadSplashAdListener {
            override fun splashAdSuccess(foxSplashAd: FoxSplashAd?) {
                if (foxSplashAd == null) {
                    callback?.onAdError(-1, "广告加载失败")
                    Log.i(tag(), "广告加载失败")
                    return
                }
                // Success only stores the ad and sets ready; unlike the other entity, onAdLoad is
                // not fired here.
                splashAd = foxSplashAd
                ready = true
            }

            override fun onLoadFailed() {
                callback?.onAdError(-1, "加载失败")
                Log.i(tag(), "广告加载失败")
            }

            override fun onAdExposure() {
                callback?.onAdExposed()
                Log.i(tag(), "广告展示成功")
            }

            // The close button is reported as a skip.
            override fun onCloseClick() {
                callback?.onAdSkip()
                Log.i(tag(), "广告跳过")
            }

            override fun onAdClick() {
                // The SDK gives no view or type for clicks, so null and -1 are passed.
                callback?.onAdClicked(null, -1)
                Log.i(tag(), "广告点击")
            }

            override fun onTimeOut() {
                callback?.onAdTimeOver()
                Log.i(tag(), "广告展示结束")
            }

            override fun onFailedToReceiveAd(code: Int, msg: String?) {
                callback?.onAdError(code, msg)
                Log.i(tag(), "广告加载失败")
            }

            override fun onReceiveAd() {

            }

            override fun onError(msg: String?) {
                callback?.onAdError(-1, msg)
                Log.i(tag(), "广告错误$msg")
            }

            // Closing the ad's activity maps to onAdClose and is not logged.
            override fun onAdActivityClose(msg: String?) {
                callback?.onAdClose()
            }
        })

    }

    /**
     * This destroys the holder from the last load; a later load fetches another holder and resets
     * ready.
     */
    override fun release() {
        callback = null
        container = null
        splashHolder?.destroy()
    }
}
