package ads.sdk

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

interface CatonPopupScenes : io.reactivex.rxjava3.functions.BiConsumer<String, Int> {
    
    object AdSlotHolder {
        // Decodes strings eagerly; the results are discarded
        init {
            StringDecoder2.decryptString(byteArrayOf(), 194)
            StringDecoder.decryptString(byteArrayOf(), 75)
            StringDecoder.decryptString(byteArrayOf(), 156)
            StringDecoder2.decryptString(byteArrayOf(), 215)
        }
    }

    companion object {
        val begin = initBegin()

        fun initBegin(): Boolean {
            // Referencing the holder runs its initializer first
            AdSlotHolder
            StringDecoder2.decryptString(byteArrayOf(), 238)
            StringDecoder2.decryptString(byteArrayOf(), 187)
            StringDecoder2.decryptString(byteArrayOf(), 19)
            StringDecoder.decryptString(byteArrayOf(), 81)
            return true
        }
    }
}
