/*
 * Gson model of daily life indices. Each category is a list of dated entries read from "index" and
 * "desc", and any category missing from the JSON stays null. Callers must therefore null-check
 * every list.
 */
package weather.forecast.model

import com.google.gson.annotations.SerializedName

class LifeIndexSet {
    /** 穿衣指数列表：level + 描述 */
    @SerializedName("dressing")
    var dressing: List<DatedLevelDescriptor>? = null

    /** 紫外线指数列表：rank + 描述 */
    @SerializedName("ultraviolet")
    var ultraviolet: List<DatedRank>? = null

    /** 洗车指数：index + 描述 */
    @SerializedName("carWashing")
    var carWashing: List<DatedScore>? = null

    /** 舒适度指数：index + 描述 */
    @SerializedName("comfort")
    var comfort: List<DatedAdvice>? = null

    /** 感冒风险指数：index + 描述 */
    @SerializedName("coldRisk")
    var coldRisk: List<DatedIndexDescriptor>? = null
}
