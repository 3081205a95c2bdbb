/*
 * Abstract ad with show and release, plus a logTag shared by all subclasses.
 */
package com.vellatia.ad.utils.ad.entity.base

abstract class BaseAdEntity {

    abstract fun show()

    abstract fun release()

    companion object {
        var logTag: String = "adEntity"
    }

}
