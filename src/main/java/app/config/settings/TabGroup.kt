/*
 * Gson model for up to four tab slots, each an optional TabItem left null when its key is absent.
 * TabItem equality and hashing use only type, sdkType, sdkAppid and sdkCode, so two items that
 * differ just in promoteId count as equal. Its toString, though, also prints promoteId.
 */
package app.config.settings

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.google.gson.annotations.SerializedName

class TabGroup {

    @SerializedName("tab3")
    val tab3: TabItem? = null

    @SerializedName("tab4")
    val tab4: TabItem? = null

    @SerializedName("tab1")
    val tab1: TabItem? = null

    @SerializedName("tab2")
    val tab2: TabItem? = null

    class Placeholder

    class TabItem {
        @SerializedName("type")
        val type: String = ""

        @SerializedName("sdkType")
        val sdkType: String = ""

        @SerializedName("sdkAppid")
        val sdkAppid: String = ""

        @SerializedName("sdkCode")
        val sdkCode: String = ""

        @SerializedName("promoteld")
        val promoteId: String = ""

        /**
         * Any argument that is not a TabItem goes to Any.equals, which compares references and so
         * yields false here.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                type == other.type && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else super.equals(other)
        }

        /**
         * Combines the same four fields as equals with the 31-multiplier scheme, so equal items
         * get equal hashes; with all four fields empty, each String hash is 0, so the result is 0.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

        /**
         * Concatenates decoded separators between the five field values, in declaration order.
         */
        override fun toString(): String {
            return StringDecoder.decryptString(byteArrayOf(), 39) +
                    type+
                    StringDecoder2.decryptString(byteArrayOf(), 250) +
                    sdkType+
                    StringDecoder2.decryptString(byteArrayOf(), 126) +
                    sdkAppid+
                    StringDecoder2.decryptString(byteArrayOf(), 15) +
                    sdkCode+
                    StringDecoder2.decryptString(byteArrayOf(), 125) +
                    promoteId+
                    StringDecoder.decryptString(byteArrayOf(), 78)
        }
    }

    companion object {
        // Decoded at class load; the results are not kept
        init {
            StringDecoder2.decryptString(byteArrayOf(), 109)
            StringDecoder.decryptString(byteArrayOf(), 175)
            StringDecoder.decryptString(byteArrayOf(), 182)
            StringDecoder2.decryptString(byteArrayOf(), 146)
            StringDecoder2.decryptString(byteArrayOf(), 248)
            StringDecoder2.decryptString(byteArrayOf(), 155)
        }
    }
}
