/*
 * Holds one action entry mapped from JSON fields, with an integer view of its type and boolean
 * checks against its counters.
 */
package app.config

import app.json.annotations.JsonField
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

data class ActionRecord(
    @field:JsonField("atCtr")
    val atCounter: String? = null,
    @field:JsonField("atTime")
    val atTime: Long = 0L,
    @field:JsonField("reportCtr")
    val reportCounter: String? = StringDecoder2.decode(byteArrayOf(), 76),
    @field:JsonField("actType")
    val actType: String = StringDecoder.decode(byteArrayOf(), 181)
) {
    /**
     * Any parse failure yields 0, so "3" gives 3 while "x" or "" gives 0.
     */
    fun getActTypeInt(): Int = try {
        actType.toInt()
    } catch (e: Exception) {
        0
    }

    /**
     * Exact string equality is used, so differences in case or whitespace count as no match.
     */
    fun hasReportCounter(): Boolean = reportCounter == StringDecoder.decode(byteArrayOf(), 61)
    fun hasAtCounter(): Boolean = atCounter == StringDecoder2.decode(byteArrayOf(), 231)
}
