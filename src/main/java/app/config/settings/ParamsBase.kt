/*
 * Marks each key in the inherited keyList with one of two decoded flag values in values, chosen by
 * whether the subclass's allowedKeys contains it.
 */
package app.config.settings

import app.util.crypto2.StringDecoder2

abstract class ParamsBase : BaseConfig() {

    abstract val allowedKeys: List<String>

    open fun fillFlags() {
        val allowedKeys = allowedKeys
        keyList.forEach { key ->
            val flag = if (allowedKeys.contains(key)) {
                StringDecoder2.decode(byteArrayOf(-58), 246)
            } else {
                StringDecoder2.decode(byteArrayOf(7), 54)
            }
            values[key] = flag
        }
    }
}
