/*
 * Holds two configuration strings, read once from ConfigValues when the companion object is first
 * initialized.
 */
package app.ui.fragment

import app.common.config.ConfigValues
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class AppConfig2 {

    companion object {
        val PRIMARY_VALUE: String
        val SECONDARY_VALUE: String

        /**
         * This block runs once, on first access to the companion, so both values are assigned
         * before any reader sees them and cannot change afterwards.
         */
        init {
            PRIMARY_VALUE =
                ConfigValues.primaryValue()
            SECONDARY_VALUE =
                ConfigValues.secondaryValue()
            // Results are discarded.
            StringDecoder.decode(byteArrayOf(), 98)
            // These calls run in order during the same initialization, after both values are set;
            // an exception from any of them fails companion initialization, so neither value can
            // then be read.
            StringDecoder2.decode(byteArrayOf(), 23)
            StringDecoder2.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 102)
            StringDecoder.decode(byteArrayOf(), 184)
            StringDecoder2.decode(byteArrayOf(), 149)
            StringDecoder2.decode(byteArrayOf(), 154)
            StringDecoder.decode(byteArrayOf(), 108)
            StringDecoder.decode(byteArrayOf(), 240)
            StringDecoder2.decode(byteArrayOf(), 15)
            StringDecoder.decode(byteArrayOf(), 63)
            StringDecoder.decode(byteArrayOf(), 195)
            StringDecoder.decode(byteArrayOf(), 159)
            StringDecoder.decode(byteArrayOf(), 100)
            StringDecoder2.decode(byteArrayOf(), 76)
            StringDecoder.decode(byteArrayOf(), 6)
            StringDecoder.decode(byteArrayOf(), 94)
            StringDecoder.decode(byteArrayOf(), 182)
            StringDecoder.decode(byteArrayOf(), 41)
            StringDecoder2.decode(byteArrayOf(), 27)
            StringDecoder.decode(byteArrayOf(), 248)
            StringDecoder.decode(byteArrayOf(), 93)
            StringDecoder.decode(byteArrayOf(), 27)
            StringDecoder2.decode(byteArrayOf(), 52)
        }
    }
}
