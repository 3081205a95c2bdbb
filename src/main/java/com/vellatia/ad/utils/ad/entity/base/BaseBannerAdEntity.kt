/*
 * Banner ad base: adds a ready flag and a load call that takes a code ID, slot config, optional
 * container and listener.
 */
package com.vellatia.ad.utils.ad.entity.base

import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener
import com.vellatia.ad.utils.ad.entity.AdDetail

/**
 * Banner广告实体
 * 1，负责广告的加载，渲染等
 * 2，负责接收外部的事件回调
 * 3，提供用于广告架构使用的API接口
 */
abstract class BaseBannerAdEntity: BaseAdEntity() {

    var ready = false

    /**
     * container：广告展示的ViewGroup
     */
    abstract fun load(adCodeId: String, adSlotConfig: AdDetail, container: ViewGroup?, listener: AdCallbackListener?)

}
