/*
 * Sets the loading and lifecycle contract for an ad wrapper around one SDK object of type T, which
 * subclasses keep in adInstance once they create it.
 */
package com.vellatia.ad.utils.ad

import android.content.Context
import android.view.ViewGroup
import com.vellatia.ad.utils.ad.callback.AdCallbackListener

abstract class BaseAd<T> {
    var adInstance: T? = null

    abstract fun init(context: Context)

    abstract fun loadAd(context: Context,adCodeId: String, listener: AdCallbackListener?)

    abstract fun loadSplashAd(adCodeId: String, group: ViewGroup?, listener: AdCallbackListener?)

    abstract fun onResume()

    abstract fun onPause()

    abstract fun onDestroy()

    abstract fun onStart()

    abstract fun onStop()
}
