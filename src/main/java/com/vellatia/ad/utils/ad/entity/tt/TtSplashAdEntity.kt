/*
 * Wraps a TTAdSdk splash ad. load requests one through TTAdNative and keeps it, show puts its view
 * into the container given to load, and release drops the held state. load must run before show,
 * because show reads the container, callback and ad that load stores. A second load while an ad is
 * held reports success at once, without a new request. SDK load and interaction events become
 * calls on AdCallbackListener, and a successful load also sets the inherited ready flag.
 */
package com.vellatia.ad.utils.ad.entity.tt

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail
import com.vellatia.ad.utils.ad.entity.base.BaseSplashAdEntity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd

class TtSplashAdEntity : BaseSplashAdEntity() {

    /**
     * Passed to loadSplashAd as the request timeout; when it expires, the SDK's onTimeout is
     * reported as error -1.
     */
    private val timeout = 6000
    /**
     * Held from a successful load until release; while it is non-null, load skips the network
     * request.
     */
    private var splashAd: TTSplashAd? = null
    private var callback: AdCallbackListener? = null
    private var container: ViewGroup? = null

    /**
     * Replaces every child of the container with the ad view, so anything shown there before is
     * removed; if the container is missing or the Activity is finishing, nothing is touched and
     * onAdError(-1) fires instead.
     */
    override fun show() {
        val view = splashAd?.splashView
        // A container context that is not an Activity yields null and is reported as a display
        // failure.
        val activity = container?.context as? Activity

        if (container != null && activity != null && !activity.isFinishing) {
            container!!.removeAllViews()
            container!!.addView(view)
            callback?.onAdShow()
            Log.i(tag(), "广告开始展示")
        } else {
            callback?.onAdError(-1, "广告展示失败，请检查当前空口是否已经destroy")
            Log.i(tag(), "广告展示失败，请检查当前空口是否已经destroy")
        }
    }

    override fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, callback: AdCallbackListener?) {
        this.container = container
        this.callback = callback

        //已经有广告时直接回调加载成功并返回
        if (splashAd != null) {
            // No request is made and ready is not changed; the container and callback just stored
            // replace the old ones for the next show.
            this@TtSplashAdEntity.callback?.onAdLoad()
            return
        }

        val ttAdManager = TTAdSdk.getAdManager()
        // The request runs only if createAdNative returns non-null; otherwise load returns without
        // any callback.
        val ttan = ttAdManager.createAdNative(container?.context)
        // The image size comes from adSlotConfig, e.g. width 1080 and height 1920 asks for a
        // 1080x1920 creative.
        val builder = AdSlot.Builder()
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(adSlotConfig.width, adSlotConfig.height)
        val adSlot = builder.build()

        //请求开屏广告
        ttan?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String?) {
                callback?.onAdError(code, message)
                Log.i(tag(), "广告错误:$code$message")
            }

            override fun onTimeout() {
                callback?.onAdError(-1, "广告展示超时")
                Log.i(tag(), "广告展示超时")
            }

            // A null ad is reported as a load error and leaves splashAd null, so the next load
            // requests again.
            override fun onSplashAdLoad(ad: TTSplashAd?) {
                //对开屏广告设置交互监听
                if (ad == null) {
                    callback?.onAdError(-1, "广告加载失败")
                    Log.i(tag(), "广告加载失败")
                    return
                }
                Log.i(tag(), "广告加载成功")
                // Interaction events go to the callback argument of this load call, which the
                // listener captures.
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View?, type: Int) {
                        callback?.onAdClicked(view, type)
                        Log.i(tag(), "广告点击")

                    }

                    override fun onAdShow(view: View?, type: Int) {
                        callback?.onAdExposed()
                        Log.i(tag(), "广告展示成功")
                    }

                    override fun onAdSkip() {
                        callback?.onAdSkip()
                        Log.i(tag(), "广告跳过")
                    }

                    override fun onAdTimeOver() {
                        callback?.onAdTimeOver()
                        Log.i(tag(), "广告展示结束")
                    }
                })

                // The ad is stored before ready and onAdLoad, so a show started from onAdLoad
                // finds it.
                splashAd = ad
                this@TtSplashAdEntity.ready = true
                callback?.onAdLoad()
            }
        }, timeout)
    }

    /**
     * Clearing splashAd makes the next load issue a fresh request, and a show after release
     * reports failure because container is null.
     */
    override fun release() {
        callback = null
        ready = false
        splashAd = null
        container = null
    }
}
