/*
 * Holds a tab's mutable title and label. The companion exposes three key strings, each built once
 * by a decoder helper when the companion is first loaded.
 */
package app.ui.tabs.model

import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class TabInfo(
    var title:String,
    var label:String,
) {
    companion object{
        /**
         * Each key comes from a byte array plus an integer argument; two keys use StringDecoder2
         * and one uses StringDecoder.
         */
        val labelKey: String = StringDecoder2.decryptString(
            byteArrayOf(
                89, 38, -70, 79, 108, 18, -61, 69, 120, 39, -29,
                110, 61, 40, -82, 56, 74, 40, -33, 57, 59, 2, -80, 103, 96
            ,), 25,
        )
        val valueKey: String = StringDecoder.decryptString(
            byteArrayOf(
                20, 14, -4, -93, 73, -103, -78, 77, 8, -96, 83,
                -49, 72, -3, -18, 41, -72, -124, -37, -21, -74, 69
            ,), 189,
        )
        val defaultKey: String = StringDecoder2.decryptString(
            byteArrayOf(
                -63, -37, -99, -84, -34, -58, -98, -51, -34, -49, -62, -40, -40
            ,), 154,
        )
    }
}
