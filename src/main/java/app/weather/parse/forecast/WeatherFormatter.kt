/*
 * Turns raw weather numbers into display labels. The air quality index and wind speed each pass
 * through a chain of thresholds, and the wind angle goes through a range search. Each gives an
 * index into a parallel name table. formatDate turns a Calendar into either a relative day or a
 * weekday label. Every member is stateless.
 */
package app.weather.parse.forecast

import java.util.Calendar

object WeatherFormatter {
    /**
     * Nine labels, with the extreme values repeated at both ends; indexes run from 0 to 8.
     */
    @JvmField
    val TEMP_LEVEL_NAMES = listOf(
        "极热",
        "极热",
        "很热",
        "热",
        "温暖",
        "凉爽",
        "冷",
        "寒冷",
        "寒冷"
    )
    @JvmField
    val RAIN_LEVEL_NAMES = listOf("少发", "较易发", "易发", "极易发")
    @JvmField
    val INTENSITY_NAMES = listOf("无", "很弱", "很弱", "弱", "弱", "中等", "中等", "强", "强", "很强", "很强", "极强")
    /**
     * The ranges must stay sorted and contiguous for the binary search below, and each index must
     * match DIRECTION_NAMES. North is split across 0..15 and 345..360, so both ends of the circle
     * map to the same name.
     */
    @JvmField
    val DIRECTION_RANGES = listOf(
        0f.rangeTo(15f), 15f.rangeTo(75f),
        75f.rangeTo(105f), 105f.rangeTo(165f), 165f.rangeTo(195f),
        195f.rangeTo(255f), 255f.rangeTo(285f), 285f.rangeTo(345f),
        345f.rangeTo(360f)
    )
    @JvmField
    val DIRECTION_NAMES =
        listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
    @JvmField
    val WIND_SPEED_NAMES = arrayOf(
        "无风",
        "软风",
        "轻风",
        "微风",
        "和风",
        "劲风",
        "强风",
        "疾风",
        "大风",
        "烈风",
        "狂风",
        "暴风",
        "飓风"
    )
    @JvmField
    val AIR_QUALITY_NAMES = arrayOf("优", "良", "轻污染", "中污染", "重污染", "重污染")

    /**
     * Example: aqi 120 is under 150, which gives level 2 and the third name. Any value of 300 or
     * more gives level 5.
     */
    fun getAirQualityName(aqi: Int): String {
        return AIR_QUALITY_NAMES[getAirQualityLevel(aqi)]
    }

    fun getAirQualityLevel(aqi: Int): Int {
        return when {
            aqi < 50 -> 0
            aqi < 100 -> 1
            aqi < 150 -> 2
            aqi < 200 -> 3
            aqi < 300 -> 4
            else -> 5
        }
    }

    fun getWindName(windLv: Float): String {
        return WIND_SPEED_NAMES[getWindLevel(windLv)]
    }

    /**
     * The thresholds rise steadily, so the first match wins. Results run from 0 to 12, one for
     * each entry of WIND_SPEED_NAMES, so getWindName stays in range. Example: 6.0 is not under 5.5
     * but is under 8, which gives level 4.
     */
    fun getWindLevel(windLv: Float): Int {
        return when {
            windLv < 0.3f -> 0
            windLv < 1.6f -> 1
            windLv < 3.4f -> 2
            windLv < 5.5f -> 3
            windLv < 8f -> 4
            windLv < 10.8f -> 5
            windLv < 13.9f -> 6
            windLv < 17.2f -> 7
            windLv < 20.8f -> 8
            windLv < 24.5f -> 9
            windLv < 28.5f -> 10
            windLv < 32.7f -> 11
            else -> 12
        }
    }

    // Binary search over the sorted degree ranges; angles outside 0..360 give "N/A"
    fun getDirectionName(windDirect: Float): String {
        // The lambda reports how each range compares to the angle: 0 if the range contains it, +1
        // if the range lies above it, -1 if below. Example: 90 probes index 4 (+1), then 1 (-1),
        // then 2 (0), giving 东 plus 风. A shared bound such as 15 matches whichever range is probed
        // first, here index 1.
        val index = DIRECTION_RANGES.binarySearch {
            if (windDirect in it) 0
            else if (windDirect < it.endInclusive) +1
            else -1
        }
        return if (index >= 0) DIRECTION_NAMES[index] + "风" else "N/A"
    }

    @JvmOverloads
    fun formatDate(calendar: Calendar, includeToday: Boolean = false): String {
        if (includeToday) {
            val calendar2 = Calendar.getInstance()
            // Relative labels apply only when the day-of-year difference from now is between -1
            // and 2; any other difference falls through to the weekday name.
            when (calendar.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR)) {
                -1 -> return "昨天"
                0 -> return "今天"
                1 -> return "明天"
                2 -> return "后天"
            }
        }
        // "~" is returned only for a DAY_OF_WEEK value outside the seven constants.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> "~"
        }
    }
}
