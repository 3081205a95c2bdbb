/*
 * Loads one native express ad through the TT ad SDK and shows its view in a given container. load
 * saves the container and listener, requests ads, keeps the first and renders it. The listener
 * hears onAdLoad after onRenderSuccess, or immediately when an ad is already held. show replaces
 * the container's views with that ad view, and release clears all three fields.
 */
package com.vellatia.ad.utils.ad.entity.tt

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail
import com.vellatia.ad.utils.ad.entity.base.BaseAdEntity
import com.vellatia.ad.utils.ad.entity.base.BaseExpressAdEntity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class TtExpressAdEntity: BaseExpressAdEntity() {

    /**
     * Set in onNativeExpressAdLoad and kept until release, so repeated load calls reuse it.
     */
    var ad: TTNativeExpressAd? = null

    var container: ViewGroup? = null

    var listener: AdCallbackListener? = null

    /**
     * Expects a prior successful load; with no container it reports error -1 rather than adding
     * the view.
     */
    override fun show() {
        val view = ad?.expressAdView
        if (container != null){
            container?.removeAllViews()
            container?.addView(view)
            listener?.onAdShow()
            Log.i(logTag, "广告开始展示")
        }else{
            listener?.onAdError(-1, "广告展示失败，请检查当前空口是否已经destroy")
            Log.i(logTag, "广告展示失败，请检查当前空口是否已经destroy")
        }

    }

    override fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, listener: AdCallbackListener?) {
        // Saved before the cache check, so a reused ad is shown in the newest container.
        this.container = container
        this.listener = listener
        if (ad != null){
            // 已经加载了广告
            listener?.onAdLoad()
        }else{
            // Requested count is position if positive, otherwise 1 (position -2 gives 1, position
            // 2 gives 2), but only the first returned ad is used.
            val ttan = TTAdSdk.getAdManager().createAdNative(container?.context)
            // 创建广告加载参数
            val slot = AdSlot.Builder()
                .setCodeId(adCodeId)
                .setSupportDeepLink(true)
                .setAdCount(if (adSlotConfig.position > 0) adSlotConfig.position else 1)
                .setImageAcceptedSize(adSlotConfig.width, adSlotConfig.height)
                .build()

            ttan?.loadNativeExpressAd(slot, object: TTAdNative.NativeExpressAdListener{
                // These callbacks hold the listener argument of this call; clearing the field in
                // release does not stop them.
                override fun onError(code: Int, message: String?) {
                    listener?.onAdError(code, message)
                    Log.i(BaseAdEntity.logTag, "$code$message")
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    val ad = ads?.firstOrNull()
                    if (ad == null){
                        listener?.onAdError(-1, "")
                        Log.i(BaseAdEntity.logTag, "")
                    }else{
                        Log.i(BaseAdEntity.logTag, "广告加载成功")
                        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener{
                            override fun onAdClicked(view: View?, type: Int) {
                                listener?.onAdClicked(view, type)
                                Log.i(BaseAdEntity.logTag, "")
                            }

                            // SDK display events map to onAdExposed, unlike show, which sends
                            // onAdShow.
                            override fun onAdShow(view: View?, type: Int) {
                                listener?.onAdExposed()
                                Log.i(BaseAdEntity.logTag, "广告展示成功")
                            }

                            override fun onRenderFail(view: View, msg: String, code: Int) {
                                listener?.onAdSkip()
                                Log.i(BaseAdEntity.logTag, "")
                            }

                            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                Log.i(BaseAdEntity.logTag, "广告渲染大小：$width$height")
                                listener?.onAdLoad()
                            }

                        })
                        // Assigned before render so the rendered expressAdView is available to
                        // show.
                        this@TtExpressAdEntity.ad = ad
                        this@TtExpressAdEntity.ad?.render()
                    }
                }

            })

        }
    }

    /**
     * Clearing ad makes the next load request a fresh ad.
     */
    override fun release() {
        listener = null
        ad = null
        container = null
    }

}
