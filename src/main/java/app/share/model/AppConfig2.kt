/*
 * Holds per-app settings keyed by the constructor's appId, with mutable label, description and
 * listener fields that are set after construction. The nested AppKey and AppEntry types can be
 * filled by Gson from an "appid" JSON key, and both compare and hash by that id alone.
 * matchesAppId is the only check that uses the stored appId.
 */
package app.share.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class AppConfig2(
    val appId: String
){

    var label = StringDecoder2.decryptString(byteArrayOf(),7)
    var description = ""
    var listener: AppEntry? = null

    fun handleConfig(config: AppKey) {

    }

    /**
     * Uses plain case-sensitive string equality, so "a1" matches "a1" but not "A1".
     */
    fun matchesAppId(otherAppId: String): Boolean {
        return appId == otherAppId
    }


    class Placeholder


    class AppKey {

        @SerializedName("appid")
        private var appId: String? = null

        /**
         * Two keys are equal when their appId values are equal, and two null ids also count as
         * equal. hashCode hashes the same field, with null giving 0, so it agrees with equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppKey) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "${StringDecoder.decryptString(byteArrayOf(),32)}$appId)"
        }
    }


    /**
     * Uses the same identity rule as AppKey, but the setter is private and this class never
     * assigns it, so outside code can read appId but only Gson's reflection fills it.
     */
    class AppEntry {

        @SerializedName("appid")
        var appId: String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppEntry) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "${StringDecoder.decryptString(byteArrayOf(),166)}$appId)"
        }
    }


    companion object{
        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder2.decryptString(byteArrayOf(),129)
            StringDecoder.decryptString(byteArrayOf(),152)
            StringDecoder2.decryptString(byteArrayOf(),91)
        }
    }
}
