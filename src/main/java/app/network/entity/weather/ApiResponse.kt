/*
 * Gson envelope for weather API replies: a status plus a typed result, with server time, timezone
 * shift, version, language, units, timezone and location kept private.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class ApiResponse<T> {
    @SerializedName("status")
    val status: String = ""

    /**
     * DailyResponse fixes this to a DailyResponseWrap, so result holds the daily payload.
     */
    @SerializedName("result")
    val result: T? = null

    @SerializedName("server_time")
    private val serverTime: Long = 0

    @SerializedName("tzshift")
    private val tzshift: Int = 0

    @SerializedName("api_version")
    private val apiVersion: String = ""

    @SerializedName("api_status")
    private val apiStatus: String = ""

    @SerializedName("lang")
    private val lang: String = ""

    @SerializedName("unit")
    private val unit: String = ""

    @SerializedName("timezone")
    private val timezone: String = ""

    /**
     * Holds two zeros when the reply has no location key.
     */
    @SerializedName("location")
    private val location: FloatArray = floatArrayOf(0f, 0f)
}
