/*
 * Injects RewardResultDialog's eight routed fields by reading each from its arguments Bundle by
 * key. It runs when the dialog calls ARouter inject in onCreate.
 */
package com.ixlador.web.view.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RewardResultDialog$$ARouter$$Autowired`: ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RewardResultDialog
        // arguments!! throws if the dialog was created without an arguments Bundle. A missing
        // string key yields null.
        substitute.title = substitute.arguments!!.getString("title")
        substitute.hint = substitute.arguments!!.getString("hint")
        // getInt returns 0 for a missing key, so type is never null after injection.
        substitute.type = substitute.arguments!!.getInt("type")
        substitute.adCode = substitute.arguments!!.getString("adCode")
        substitute.count = substitute.arguments!!.getString("count")
        substitute.callbackJs = substitute.arguments!!.getString("callbackJs")
        // The same default applies here: without a dialogType argument it becomes 0, which shows
        // the dialog's no-continue button.
        substitute.dialogType = substitute.arguments!!.getInt("dialogType")
        substitute.btnText = substitute.arguments!!.getString("btnText")
    }
    
}
