/*
 * Generic dated minimum, maximum and average of one value type, each left null when its JSON key
 * is absent.
 */
package weather.forecast.model

import app.network.entity.weather.DateWrap
import com.google.gson.annotations.SerializedName

/**
 * 数据模型
 */
open class StatsBase<T> : DateWrap() {
    @SerializedName("min")
    var min: T? = null          // 最小值

    @SerializedName("max")
    var max: T? = null          // 最大值

    @SerializedName("avg")
    var avg: T? = null          // 平均值
}
