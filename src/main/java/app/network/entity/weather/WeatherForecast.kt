/*
 * Gson-mapped forecast block: the public lists hold series of temperature, humidity, wind, sun
 * times and sky condition, alongside single life-index and air-quality objects. Every field is
 * nullable and stays null when the reply omits its key, so callers must null-check before reading.
 */
package app.network.entity.weather

import com.google.gson.annotations.SerializedName
import weather.forecast.model.AirQuality
import weather.forecast.model.DatedSunTimes
import weather.forecast.model.HumidityStats
import weather.forecast.model.LifeIndexSet
import weather.forecast.model.TemperatureStats
import weather.forecast.model.WindStats

class WeatherForecast {

    @SerializedName("status")
    val status: String = ""

    // 气温
    @SerializedName("temperature")
    val temperature: List<TemperatureStats>? = null

    // 湿度
    @SerializedName("humidity")
    val humidity: List<HumidityStats>? = null

    // 风
    @SerializedName("wind")
    val wind: List<WindStats>? = null

    // 生活指数
    @SerializedName("life_index")
    val lifeIndex: LifeIndexSet? = null

    /**
     * Sun times per date, read from the astro key.
     */
    @SerializedName("astro")
    val astro: List<DatedSunTimes>? = null

    // 空气质量
    @SerializedName("air_quality")
    val airQuality: AirQuality? = null

    // 降雨
    @SerializedName("precipitation")
    private val precipitation: List<Any>? = null

    //天气状况
    @SerializedName("skycon")
    val skycon: List<ValueWrap<String>>? = null

    //天气状况
    @SerializedName("skycon_08h_20h")
    val skycon08h20h: List<ValueWrap<String>>? = null

    //天气状况
    @SerializedName("skycon_20h_32h")
    val skycon20h32h: List<ValueWrap<String>>? = null

    // 总云量
    @SerializedName("cloudrate")
    private val cloudrate: List<Any>? = null

    /**
     * Like precipitation and cloudrate, visibility, pressure and dswrf are private List<Any>, so
     * Gson fills them with generic maps or values that nothing outside this class can read.
     */
    @SerializedName("visibility")
    private val visibility: List<Any>? = null

    @SerializedName("pressure")
    private val pressure: List<Any>? = null

    @SerializedName("dswrf")
    private val dswrf: List<Any>? = null
}
