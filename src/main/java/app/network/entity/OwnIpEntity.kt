/*
 * Holds a Gson-mapped IP location lookup reply and turns its location and invTime strings into a
 * WeatherLatLon and milliseconds. Most fields are private, so callers reach location and invTime
 * only through the two getters.
 */
package app.network.entity

import app.location.LocationParser
import app.weather.model.coordinate.WeatherLatLon
import com.google.gson.annotations.SerializedName

data class OwnIpEntity(
    @field:SerializedName("adcode")
    val adcode: String?,
    @field:SerializedName("city")
    val city: String?,
    @field:SerializedName("country")
    private val country: String?,
    @field:SerializedName("district")
    val district: String?,
    @field:SerializedName("info")
    private val info: String?,
    @field:SerializedName("infocode")
    private val infocode: String?,
    @field:SerializedName("ip")
    private val ip: String?,
    @field:SerializedName("isp")
    private val isp: String?,
    @field:SerializedName("location")
    private val location: String?,
    @field:SerializedName("province")
    private val province: String?,
    @field:SerializedName("status")
    private val status: String?,
    @field:SerializedName("invTime")
    private val invTime: String?,
) {
    /**
     * Throws NullPointerException when location was absent from the JSON; otherwise LocationParser
     * decides the result.
     */
    fun getLocation(): WeatherLatLon {
        return LocationParser.parse(location!!)
    }

    fun getInvTimeMillis(): Long {
        var invTime = 0L
        try {
            // invTime is read as seconds, so "60" becomes 60000; null or non-numeric text lands in
            // the catch and leaves 0.
            invTime = this.invTime!!.toLong() * 1000
        } catch (e: Exception) {
            // 格式无效时返回 0
        }
        return invTime
    }

}
