/*
 * Holds one window message read from JSON, mapping keys such as msgId and loadingMsg onto mutable
 * fields. The nullable underscore fields take the raw values, and read-only properties expose them
 * as non-null strings, giving an empty string or a decoded default text when a field is null.
 */
package com.tz.gg.appproxy.config.bean

import lib.config.text.values.table.constants.ConstStrings
import lib.crypto.strings.decode.impl.StringDecoder
import app.util.crypto2.StringDecoder2
import java.io.Serializable
import app.json.JsonField

class WinMsg : Serializable {

    companion object {
        private val CATE_UNLOCK = ConstStrings.cateUnlock()

        @JvmField
        val CATE_HOME = StringDecoder.decode(byteArrayOf(), 146)
    }

    @JsonField("msgId")
    var id = ""

    @JsonField("msgType")
    var cateType = ""

    @JsonField("icon1")
    var _icon1Uri: String? = ""

    @JsonField("text1")
    var _text1: String? = ""

    @JsonField("icon2")
    var _icon2Uri: String? = ""

    @JsonField("text2")
    var _text2: String? = ""

    @JsonField("btnText")
    var _btnText1: String? = ""

    @JsonField("loadingMsg")
    var _cleaningText: String? = null

    @JsonField("per")
    var percent = StringDecoder2.decode(byteArrayOf(), 92)

    /**
     * Each getter reads its field on every call, so later assignments show through.
     */
    val btnText1: String
        get() = _btnText1 ?: ""

    val icon1Uri: String
        get() = _icon1Uri ?: ""
    val icon2Uri: String
        get() = _icon2Uri ?: ""
    val text1: String
        get() = _text1 ?: ""
    val text2: String
        get() = _text2 ?: ""
    @JsonField("finshMsg")
    var _cleanAfterText: String? = null
    /**
     * Unlike the other texts, this field and the loading text start as null, so their getters fall
     * back to decoded strings instead of an empty one.
     */
    val cleanAfterText: String
        get() = _cleanAfterText ?: StringDecoder.decode(byteArrayOf(), 197)
    val cleaningText: String
        get() = _cleaningText ?: StringDecoder.decode(byteArrayOf(), 117)
}
