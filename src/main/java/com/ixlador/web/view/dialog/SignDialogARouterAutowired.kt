/*
 * Copies the string route arguments of a SignDialog into its autowired fields. A missing key
 * leaves its field null.
 */
package com.ixlador.web.view.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SignDialog$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        // The serialization service is looked up on each call, but it is not used for these string
        // fields.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.ixlador.web.view.dialog.SignDialog
        // The arguments bundle must be set: if it is missing, the !! throws.
        substitute.title = substitute.arguments!!.getString("title")
        substitute.type = substitute.arguments!!.getString("type")
        substitute.action = substitute.arguments!!.getString("action")
        substitute.adCode = substitute.arguments!!.getString("adCode")
        substitute.btnText = substitute.arguments!!.getString("btnText")
    }
}
