/*
 * Report payload that adds an ecpm string to the timestamped common fields.
 */
package app.report.event

import com.google.gson.annotations.SerializedName

class EcpmEvent : TimestampedEvent() {

    @SerializedName("ecpm")
    private var ecpm: String = ""

    fun setEcpm(ecpm: String) {
        this.ecpm = ecpm
    }
}
