package app.config.settings

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class TabGroup {

    @O0O0O0O("tab3")
    val tab3: TabItem? = null

    @O0O0O0O("tab4")
    val tab4: TabItem? = null

    @O0O0O0O("tab1")
    val tab1: TabItem? = null

    @O0O0O0O("tab2")
    val tab2: TabItem? = null

    class Placeholder

    class TabItem {
        @O0O0O0O("type")
        val type: String = ""

        @O0O0O0O("sdkType")
        val sdkType: String = ""

        @O0O0O0O("sdkAppid")
        val sdkAppid: String = ""

        @O0O0O0O("sdkCode")
        val sdkCode: String = ""

        @O0O0O0O("promoteld")
        val promoteId: String = ""

        override fun equals(other: Any?): Boolean {
            return if (other is TabItem) {
                type == other.type && sdkType == other.sdkType
                        && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else super.equals(other)
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }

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
