/*
 * Runtime exception whose localized message is a decoded prefix followed by the stored detail
 * message.
 */
package com.mc.cpyr.guide.config

import app.util.crypto2.StringDecoder2

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID: Long = 6208777692136933357L

    override fun getLocalizedMessage(): String? =
        StringDecoder2.decode(byteArrayOf(), 110) + mDetailMessage
}
