/*
 * Holds one hourly or daily forecast entry as Gson reads it from JSON. Each serialized property is
 * bound to a short key by @SerializedName, while @Transient fields such as the icon, date,
 * calendar and day labels are skipped by Gson and must be assigned after parsing. The weekday name
 * is derived lazily from calendar and isNearDay from dayLabel, so both depend on those transient
 * fields being set first. equals and hashCode cover the same set of properties, derived ones
 * included, so entries compare field by field.
 */
package app.weather.parse.forecast

import java.util.Calendar
import java.util.Date
import com.google.gson.annotations.SerializedName

class WeatherDisplayWrap {
    /**
     * The three integer level fields here are left out of equals and hashCode, so two entries that
     * differ only in these levels compare equal.
     */
    @SerializedName("tlv")
    var tempLv = 0
    @SerializedName("thlv")
    var tempHighLv = 0
    @SerializedName("tllv")
    var tempLowLv = 0

    @SerializedName("t")
    var temperature: CharSequence = ""

    @SerializedName("tl")
    var temperatureLow: CharSequence = ""

    @SerializedName("th")
    var temperatureHigh: CharSequence = ""

    @SerializedName("wc")
    var weatherCode: CharSequence = ""

    @SerializedName("wn")
    var weatherName: CharSequence = ""
    /**
     * Not bound to any JSON key, so it stays 0 until assigned after parsing; it takes no part in
     * equals or hashCode.
     */
    @Transient
    var weatherIcon = 0

    @SerializedName("hu")
    var humidity: CharSequence = ""

    @SerializedName("pr")
    var pressure: CharSequence = ""

    @SerializedName("wd")
    var windDirect: CharSequence = ""

    @SerializedName("wi")
    var wind: CharSequence = ""

    @SerializedName("wlv")
    var windLv = 0

    @SerializedName("uv")
    var uv: CharSequence = ""

    @SerializedName("aqilv")
    var airQualityLv = 0

    @SerializedName("aqi")
    var airQuality: CharSequence = ""

    @SerializedName("vis")
    var visibility: CharSequence = ""

    @SerializedName("srt")
    var sunRiseTime: CharSequence = ""

    @SerializedName("sst")
    var sunSetTime: CharSequence = ""
    /**
     * futureAlert, date and calendar are excluded from JSON but still take part in equals and
     * hashCode, so entries parsed from identical JSON stop comparing equal once different values
     * are assigned to them.
     */
    @Transient
    var futureAlert: CharSequence = ""
    @Transient
    var date: Date? = null
    @Transient
    var calendar: Calendar? = null

    @SerializedName("h")
    var hour: CharSequence = ""

    @SerializedName("d")
    var day: CharSequence = ""

    /**
     * dayLabel is what isNearDay reads; neither dayText nor dayLabel is compared directly in
     * equals.
     */
    @Transient
    var dayText: CharSequence = ""
    @Transient
    var dayLabel = ""

    /**
     * The JSON key lifeLv maps to the property comfortLv, while the other index levels keep their
     * key names.
     */
    @SerializedName("lifeLv")
    var comfortLv: CharSequence = ""

    @SerializedName("coldLv")
    var coldLv: CharSequence = ""

    @SerializedName("carWashingLv")
    var carWashingLv: CharSequence = ""

    @SerializedName("dressingLv")
    var dressingLv: CharSequence = ""

    // Computed from the calendar on first access and cached
    @Transient
    var weekName: String = ""
        get() {
            // An empty value means not yet computed. While calendar is null nothing is cached and
            // each read returns an empty string. Once a name is cached, later changes to calendar
            // do not refresh it. formatDate is called without includeToday, so only weekday names
            // result, e.g. a Monday calendar gives 周一.
            if (field.isEmpty()) {
                calendar?.let { field = WeatherFormatter.formatDate(it) }
            }
            return field
        }
    /**
     * Holds only the result of the most recent isNearDay read; nothing else in this class reads
     * it.
     */
    @Transient
    private var nearDayFlag = false
    val isNearDay: Boolean
        get() {
            // Recomputed from dayLabel on every read, so it tracks label changes; only the labels
            // for today, tomorrow and the day after give true, and an empty label gives false.
            nearDayFlag = when (dayLabel) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return nearDayFlag
        }

    /**
     * Compares the same properties that hashCode mixes, which keeps the two consistent; reading
     * weekName here can compute and cache it on both objects as a side effect.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap

        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        if (weekName != other.weekName) return false
        if (isNearDay != other.isNearDay) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    /**
     * Folds the fields compared in equals with the usual multiplier of 31; the Int levels are
     * added directly, and a null date or calendar contributes 0.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + weekName.hashCode()
        result = 31 * result + isNearDay.hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Prints the raw levels and the icon, but not the derived weekName and isNearDay or the
     * dayText and dayLabel fields.
     */
    override fun toString(): String {
        return "WeatherDisplayWrap(tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv, " +
                "temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh, " +
                "weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=$weatherIcon, " +
                "humidity=$humidity, pressure=$pressure, windDirect=$windDirect, wind=$wind, windLv=$windLv, " +
                "uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality, visibility=$visibility, " +
                "sunRiseTime=$sunRiseTime, sunSetTime=$sunSetTime, futureAlert=$futureAlert, date=$date, " +
                "calender=$calendar, hour=$hour, day=$day, comfortLv=$comfortLv, coldLv=$coldLv, " +
                "carWashingLv=$carWashingLv, dressingLv=$dressingLv)"
    }

}
