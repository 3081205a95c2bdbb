/*
 * Copies the "phone" and "token" string extras of the launching intent into CodeInputActivity's
 * fields; ARouter.inject in that activity's onCreate runs it before initView reads them.
 */
package com.ixlador.account.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CodeInputActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        (target as CodeInputActivity).run {
            phone = intent.getStringExtra("phone")
            token = intent.getStringExtra("token")
        }
    }
}
