/*
 * Holds the process-wide ad settings: init picks an AdConst from the config, stores the app id in
 * it and starts the TTAdSdk with that id. The four getters hand out ad entities only while enabled
 * is true.
 */
package com.vellatia.ad.utils.ad

import android.app.Application
import com.vellatia.ad.const_.AdConst
import com.vellatia.ad.const_.PrimaryAdConst
import com.vellatia.ad.const_.SecondaryAdConst
import com.vellatia.ad.utils.ad.entity.AdEntity
import com.vellatia.ad.utils.ad.entity.BannerAdEntity
import com.vellatia.ad.utils.ad.entity.FeedAdEntity
import com.vellatia.ad.utils.ad.entity.RewardVideoAdEntity
import com.vellatia.ad.utils.ad.entity.SplashAdEntity
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdManager {

    /**
     * Checked on every getter read; setting it false makes each getter return null, and setting it
     * back to true restores them.
     */
    var enabled: Boolean = true

    var adConst: AdConst? = null

    fun init(context: Application, config: AdEntity){
        // Both branches store config.slotId as the app id; config.enabled only decides which
        // AdConst implementation holds it, and it also turns SDK debug logging on or off below.
        if (config.enabled){
            adConst = PrimaryAdConst()
            adConst?.setAppId(config.slotId)
        }else{
            adConst = SecondaryAdConst()
            adConst?.setAppId(config.slotId)
        }
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(adConst?.getAppId())
                .useTextureView(true)
                .appName(config.imageUrl)
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                .debug(config.enabled) //是否打开调试日志
                .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .asyncInit(true) //是否异步初始化sdk
                .build()
        )

    }

    /**
     * Each read builds a fresh SplashAdEntity, so two reads give two separate instances, each with
     * its own delegate; the other getters behave the same way.
     */
    val splashAd: SplashAdEntity?
        get() {
            if (!enabled){
                return null
            }
            return SplashAdEntity()
        }

    val bannerAd: BannerAdEntity?
        get() {
            if (!enabled){
                return null
            }
            return BannerAdEntity()
        }

    val feedAd: FeedAdEntity?
        get() {
            if (!enabled){
                return null
            }
            return FeedAdEntity()
        }

    val rewardVideoAd: RewardVideoAdEntity?
        get() {
            if (!enabled){
                return null
            }
            return RewardVideoAdEntity()
        }
}
