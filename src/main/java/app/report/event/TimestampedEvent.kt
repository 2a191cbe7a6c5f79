/*
 * Adds a timestamp key to the common fields; AppInfoEvent and EcpmEvent both inherit it, and the
 * value is whatever string the caller sets.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

/**
 * 通用事件基类
 */
open class TimestampedEvent : BaseReport() {

    @SerializedName("timestamp")
    private var timestamp: String = ""

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }
}
