/*
 * Maps a sky-condition code string to a drawable resource id from DrawableIds, one icon per
 * weather kind.
 */
package app.weather.parse.forecast

import app.resource.drawable.DrawableIds

/**
 * Matching is exact and case-sensitive, and day and night variants share one icon, so
 * "PARTLY_CLOUDY_NIGHT" gives iconPartlyCloudy. Any code not listed, such as lower-case "cloudy",
 * falls through to iconClear instead of failing.
 */
fun toSkyConId(skyConCode: String): Int {
    return when (skyConCode) {
        "CLEAR_DAY", "CLEAR_NIGHT" -> DrawableIds.iconClear   // 晴
        "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> DrawableIds.iconPartlyCloudy // 多云
        "CLOUDY" -> DrawableIds.iconCloudy  // 阴
        "LIGHT_RAIN" -> DrawableIds.iconLightRain // 小雨
        "MODERATE_RAIN" -> DrawableIds.iconModerateRain // 中雨
        "HEAVY_RAIN" -> DrawableIds.iconHeavyRain // 大雨
        "STORM_RAIN" -> DrawableIds.iconStormRain // 暴雨
        "LIGHT_HAZE" -> DrawableIds.iconLightHaze // 轻度雾霾
        "MODERATE_HAZE" -> DrawableIds.iconModerateHaze // 中度雾霾
        "HEAVY_HAZE" -> DrawableIds.iconHeavyHaze // 重度雾霾
        "LIGHT_SNOW" -> DrawableIds.iconLightSnow // 小雪
        "MODERATE_SNOW" -> DrawableIds.iconModerateSnow // 中雪
        "HEAVY_SNOW" -> DrawableIds.iconHeavySnow // 大雪
        "STORM_SNOW" -> DrawableIds.iconStormSnow // 暴雪
        "DUST" -> DrawableIds.iconDust                      // 浮尘
        "SAND" -> DrawableIds.iconSand                      // 沙尘
        "WIND" -> DrawableIds.iconWind                      // 大风
        "FOG" -> DrawableIds.iconFog            // 雾
        else -> DrawableIds.iconClear
    }
}
