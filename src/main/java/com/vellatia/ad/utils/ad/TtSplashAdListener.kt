/*
 * Adapts the SDK splash callbacks to an AdCallbackListener. Errors pass the SDK code through, and
 * timeouts become onAdError with -1. A loaded ad gets an interaction listener that forwards click,
 * show, skip and time-over events, and then its view is placed into the given group.
 */
package com.vellatia.ad.utils.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd

class TtSplashAdListener(private val listener: AdCallbackListener?, private val group: ViewGroup?) :
    TTAdNative.SplashAdListener {

    override fun onError(code: Int, message: String?) {
        listener?.onAdError(code, message)
    }

    override fun onTimeout() {
        listener?.onAdError(-1, "广告超时")
    }

    /**
     * A null ad is reported as an error and stops here, so onAdLoad fires only for a non-null ad.
     */
    override fun onSplashAdLoad(ad: TTSplashAd?) {
        if (ad == null) {
            listener?.onAdError(-1, "广告加载失败")
            return
        }

        listener?.onAdLoad()

        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) {
                listener?.onAdClicked(view, type)
            }

            // The SDK's show event maps to onAdExposed; onAdShow is instead sent once the splash
            // view has been attached to group.
            override fun onAdShow(view: View?, type: Int) {
                listener?.onAdExposed()
            }

            override fun onAdSkip() {
                listener?.onAdSkip()
            }

            override fun onAdTimeOver() {
                listener?.onAdTimeOver()
            }
        })
        val splashView: View = ad.getSplashView()
        // A context that is not an Activity yields null and is reported as a display
        // failure.
        val activity:Activity? = splashView.context as? Activity

        if (group != null && activity != null && !activity.isFinishing) {
            group.removeAllViews()
            //把SplashView 添加到ViewGroup中
            group.addView(splashView)
            listener?.onAdShow()
        } else {
            listener?.onAdError(-1, "广告展示失败，请检查当前空口是否已经destroy")
        }
    }
}
