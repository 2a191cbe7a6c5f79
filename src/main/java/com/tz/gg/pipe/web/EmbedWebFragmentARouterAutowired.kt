/*
 * Copies EmbedWebFragment's title, webUrl and extJs out of its arguments bundle when ARouter
 * injection runs on that fragment.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as FragmentBuilder
import app.util.crypto.strings.decode.StringDecoder
import app.util.crypto2.StringDecoder2

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = FragmentBuilder.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not an EmbedWebFragment.
        var substitute = target as EmbedWebFragment
        // The `!!` throws if the fragment has no arguments; a key missing from the bundle stores
        // null, replacing the field's empty-string default.
        substitute.title = substitute.getArguments()!!.getString(StringDecoder2.decode(byteArrayOf(), 48))
        substitute.webUrl = substitute.getArguments()!!.getString(StringDecoder2.decode(byteArrayOf(), 100))
        substitute.extJs = substitute.getArguments()!!.getString(StringDecoder.decode(byteArrayOf(), 222))

    }
}
