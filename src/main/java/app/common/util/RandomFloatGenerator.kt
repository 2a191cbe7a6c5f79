/*
 * Produces small random floats rounded to a requested number of decimal places by formatting them
 * as text and parsing the text back.
 */
package app.common.util

import java.util.Locale

object RandomFloatGenerator {
    /**
     * Returns integerPart / 1000, so 0.002 to 0.005 before rounding; for example, 3 with
     * decimalPlaces 3 gives 0.003, while decimalPlaces 2 rounds it to 0.0.
     */
    fun randomFloat(decimalPlaces: Int): Float {
        // 随机生成2-5之间的整数
        val integerPart = kotlin.random.Random.nextInt(2, 6)

        // 生成小数部分
        val decimalPart = integerPart / 1000.0f

        // 格式化保留指定小数位的浮点数
        val formatString =
            if (decimalPlaces < 0 || decimalPlaces > 6) {
                "%.2f" // 默认保留两位小数
            } else {
                "%.${decimalPlaces}f"
            }
        // Locale.ROOT keeps the dot as the decimal separator, so toFloat can parse the text;
        // decimalPlaces outside 0..6 falls back to two places.
        val formattedFloat = formatString.format(Locale.ROOT, decimalPart)

        // 转换为浮点数
        return formattedFloat.toFloat()
    }

    /**
     * Adds a fraction in [0,1) to a value picked from range, then clamps the sum to 8.8..9.8
     * whatever the range: 9 + 0.5 stays 9.5, while any pick below 8 gives 8.8.
     */
    fun randomFloatInRange(range: IntRange, decimalPlaces: Int): Float {
        // 随机生成指定整数范围内的整数部分
        val integerPart = range.random()

        // 生成小数部分
        val decimalPart = java.util.Random().nextFloat().let {
            it * 1
        }

        // 合并整数部分和小数部分
        var randomFloat = integerPart + decimalPart

        // 限制在8.8到9.8之间
        if (randomFloat < 8.8f) randomFloat = 8.8f

        if (randomFloat > 9.8f) randomFloat = 9.8f


        // 格式化保留指定小数位的浮点数
        val formatString =
            if (decimalPlaces < 0 || decimalPlaces > 6) {
                "%.2f" // 默认保留两位小数
            } else {
                "%.${decimalPlaces}f"
            }
        val formattedFloat = formatString.format(Locale.ROOT, randomFloat)

        // 转换为浮点数
        return formattedFloat.toFloat()
    }

}
