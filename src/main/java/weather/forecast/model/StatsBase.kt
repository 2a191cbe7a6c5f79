package weather.forecast.model

import app.network.entity.weather.DateWrap
import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * 数据模型
 */
open class StatsBase<T> : DateWrap() {
    /**
     * min, max and avg are each nullable, so missing values stay null.
     */
    @O0O0O0O("min")
    var min: T? = null          // 最小值

    @O0O0O0O("max")
    var max: T? = null          // 最大值

    @O0O0O0O("avg")
    var avg: T? = null          // 平均值
}
