/*
 * Copies routed arguments into a NewsTwoPageFragment's title, webUrl and extJs fields when
 * ARouter.inject runs. Each value is read with Bundle.getString under a key decoded at call time,
 * so a key missing from the bundle leaves that field null.
 */
package com.mc.cpyr.running.module_redPacket.view.fragment

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewsTwoPageFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException, and a fragment with no arguments throws
        // at the !! below.
        val substitute = target as NewsTwoPageFragment
        substitute.title = substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 207))
        substitute.webUrl = substitute.arguments!!.getString(StringDecoder2.decode(byteArrayOf(), 171))
        substitute.extJs = substitute.arguments!!.getString(StringDecoder2.decode(byteArrayOf(), 143))
    }
}
