/*
 * Logs a fixed info message for each KvEntity it receives, ignoring the entity's contents.
 */
package com.mc.cpyr.wxsdk

import app.kv.lite.KvEntity
import app.util.crypto.strings.codec.TextDecoder

object ResponseLogger : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) = logResult(entity)

    fun logResult(entity: KvEntity) {
        WXManager.getLogger().info(TextDecoder.decryptString(byteArrayOf(), 170))
    }
}
