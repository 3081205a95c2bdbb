/*
 * Reads a routed source string, opens WeChat through WebNavigator when source matches the listed
 * value, and finishes immediately in every case.
 */
package com.ixlador.web

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ixlador.base.base.BaseActivity
import com.ixlador.base.utils.WebNavigator
import kotlin.jvm.JvmField

/**
 * 第三方原生界面
 */
@Route(path = "/web/nativePage")
class ThirdNativeActivity : BaseActivity() {

    @JvmField
    @Autowired
    var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills source from the intent extras. It must run before the when below, otherwise source
        // is still null and no branch can match.
        ARouter.getInstance().inject(this)
        when(source) {
            "" -> {
                WebNavigator.openWeChat(this)
            }
        }
        // Runs unconditionally, so a null or unmatched source simply closes the activity.
        finish()
    }
}
