/*
 * Injects the routed field of ThirdNativeActivity: inject casts the target and copies the "source"
 * intent extra into its source field.
 */
package com.ixlador.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThirdNativeActivity$$ARouter$$Autowired`: ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is handed any other target type.
        val substitute = target as ThirdNativeActivity
        // getStringExtra yields null when the extra is absent.
        substitute.source = substitute.intent.getStringExtra("source")
    }
    
}
