/*
 * Loads splash ads through the TTAdSdk: loadSplashAd makes a TTAdNative from the group's context,
 * builds an AdSlot for the code id and hands results to a TtSplashAdListener bound to the same
 * group and listener. loadAd and the lifecycle overrides have empty bodies.
 */
package com.vellatia.ad.utils.ad

import android.content.Context
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk

class TtSplashLoader : BaseAd<TTAdNative>() {
    /**
     * Handed to the SDK as the splash load timeout; when the SDK signals a timeout,
     * TtSplashAdListener.onTimeout reports code -1.
     */
    val timeout:Int = 3000

    override fun init(context: Context) {
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId("")
                .useTextureView(true)
                .appName("")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(true) //是否打开调试日志
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .build()
        )
    }

    override fun loadAd(context: Context, adCodeId: String, listener: AdCallbackListener?) {

    }

    override fun loadSplashAd(adCodeId: String, group: ViewGroup?, listener: AdCallbackListener?) {
        if (group != null) {
            adInstance = TTAdSdk.getAdManager().createAdNative(group.context)
        } else {
            listener?.onAdError(-1,"加载失败")
        }

        // The requested image size is fixed at 1080 by 1920 px for every load, whatever the real
        // size of group.
        val adSlot = AdSlot.Builder()
            .setCodeId(adCodeId)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)//传入的是开屏View的宽高，单位px。
            .build()

        adInstance?.loadSplashAd(adSlot,TtSplashAdListener(listener, group),timeout)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }
}
