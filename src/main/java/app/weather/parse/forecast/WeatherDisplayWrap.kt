package app.weather.parse.forecast

import java.util.Calendar
import java.util.Date
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

class WeatherDisplayWrap {
    @O0O0O0O("tlv")
    var tempLv = 0
    @O0O0O0O("thlv")
    var tempHighLv = 0
    @O0O0O0O("tllv")
    var tempLowLv = 0

    @O0O0O0O("t")
    var temperature: CharSequence = ""

    @O0O0O0O("tl")
    var temperatureLow: CharSequence = ""

    @O0O0O0O("th")
    var temperatureHigh: CharSequence = ""

    @O0O0O0O("wc")
    var weatherCode: CharSequence = ""

    @O0O0O0O("wn")
    var weatherName: CharSequence = ""
    @Transient
    var weatherIcon = 0

    @O0O0O0O("hu")
    var humidity: CharSequence = ""

    @O0O0O0O("pr")
    var pressure: CharSequence = ""

    @O0O0O0O("wd")
    var windDirect: CharSequence = ""

    @O0O0O0O("wi")
    var wind: CharSequence = ""

    @O0O0O0O("wlv")
    var windLv = 0

    @O0O0O0O("uv")
    var uv: CharSequence = ""

    @O0O0O0O("aqilv")
    var airQualityLv = 0

    @O0O0O0O("aqi")
    var airQuality: CharSequence = ""

    @O0O0O0O("vis")
    var visibility: CharSequence = ""

    @O0O0O0O("srt")
    var sunRiseTime: CharSequence = ""

    @O0O0O0O("sst")
    var sunSetTime: CharSequence = ""
    @Transient
    var futureAlert: CharSequence = ""
    @Transient
    var date: Date? = null
    @Transient
    var calendar: Calendar? = null

    @O0O0O0O("h")
    var hour: CharSequence = ""

    @O0O0O0O("d")
    var day: CharSequence = ""

    @O0O0O0O("d")
    var dayText: CharSequence = ""
    @Transient
    var dayLabel = ""

    @O0O0O0O("lifeLv")
    var comfortLv: CharSequence = ""

    @O0O0O0O("coldLv")
    var coldLv: CharSequence = ""

    @O0O0O0O("carWashingLv")
    var carWashingLv: CharSequence = ""

    @O0O0O0O("dressingLv")
    var dressingLv: CharSequence = ""

    // Computed from the calendar on first access and cached
    @Transient
    var weekName: String = ""
        get() {
            // An empty value means not yet computed. With a null calendar it stays empty and is
            // retried on every read. It is always filled from formatDate without relative labels,
            // so it holds only a weekday name or "~".
            if (field.isEmpty()) {
                calendar?.let { field = WeatherFormatter.formatDate(it) }
            }
            return field
        }
    @Transient
    private var nearDayFlag = false
    val isNearDay: Boolean
        get() {
            // This is recomputed from dayLabel on every read; nearDayFlag only keeps the last
            // result. "昨天" does not count as near.
            nearDayFlag = when (dayLabel) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return nearDayFlag
        }

    /**
     * Compares display values only; tempLv, tempHighLv, tempLowLv, weatherIcon, dayText and
     * dayLabel are skipped. dayLabel still matters through isNearDay.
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
        // Reading weekName on either object can fill its cache from calendar as a side effect.
        if (weekName != other.weekName) return false
        if (isNearDay != other.isNearDay) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    /**
     * Mixes the same fields that equals compares, keeping equal objects' hashes equal. A field
     * added to one must be added to the other. All fields are mutable, so changing one alters the
     * hash of an object already in a hash set.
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
