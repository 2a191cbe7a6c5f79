/*
 * Describes a city or address entry mapped by Gson and builds a display name from whichever
 * address fields are filled. cacheName picks the first non-empty of formatAddress, district, name
 * and streetName; only the formatAddress case gets a prefix from appendDisplayName, and all empty
 * gives "". Equality and hashing use only name and adCode, so entries with the same pair but
 * different coordinates compare equal.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName

open class CityInfo {
    @SerializedName("n")
    var name: String = ""
    @SerializedName("ac")
    var adCode: String = ""
    @SerializedName("lng")
    var lng: String = ""
    @SerializedName("lat")
    var lat: String = ""
    @SerializedName("district")
    var district: String = ""
    /**
     * streetName and selected are transient, so Gson neither reads nor writes them; they only hold
     * values set in code.
     */
    @kotlin.jvm.Transient
    var streetName: String = ""
    @SerializedName("formatAddress")
    private var formatAddress: String = ""
    @SerializedName("formatDistrict")
    private var formatDistrict: String = ""
    @Transient
    var selected = false
    val cacheName: String
        get() {
            val sl = StringBuilder()
            when {
                formatAddress.isNotEmpty() -> {
                    appendDisplayName(sl, formatAddress)
                    sl.append(formatAddress)
                }
                district.isNotEmpty() -> {
                    sl.append(district)
                }
                name.isNotEmpty() -> {
                    sl.append(name)
                }
                streetName.isNotEmpty() -> {
                    sl.append(streetName)
                }
            }
            return sl.toString()
        }

    fun appendDisplayName(sl: StringBuilder, name: String) {
        when {
            // With formatAddress "A" and formatDistrict "D", cacheName gives "D A"; if
            // formatDistrict is "A" but name is "N", "N A"; if all match, just "A". An empty
            // formatDistrict still adds a leading space.
            name != formatDistrict -> {
                sl.append(formatDistrict).append(" ")
            }
            name != this.name -> {
                sl.append(this.name).append(" ")
            }
            else -> Unit
        }
    }

    val showLocationName: String
        get() {
            return cacheName
        }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            javaClass != other?.javaClass -> return false
        }
        other as CityInfo
        return when {
            name != other.name -> false
            adCode != other.adCode -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + adCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "CityInfo(name='$name', adCodeAmap='$adCode', lng='$lng', lat='$lat', district='$district', streetName='$streetName', selected=$selected, formatAddress='$formatAddress', formatDistrict='$formatDistrict', showLocationName='$showLocationName')"
    }


}
