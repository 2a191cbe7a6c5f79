package weather.forecast.model

import oOOo0O0.o0oooo0O.oO0OOoo0.oOOooOo.O0O0O0O

/**
 * Each list is null when absent. Every entry carries its own date, and nothing here ties the
 * lists' lengths or order together.
 */
class LifeIndexSet {
    /** 穿衣指数列表：level + 描述 */
    @O0O0O0O("dressing")
    var dressing: List<DatedLevelDescriptor>? = null

    /** 紫外线指数列表：rank + 描述 */
    @O0O0O0O("ultraviolet")
    var ultraviolet: List<DatedRank>? = null

    /** 洗车指数：index + 描述 */
    @O0O0O0O("carWashing")
    var carWashing: List<DatedScore>? = null

    /** 舒适度指数：index + 描述 */
    @O0O0O0O("comfort")
    var comfort: List<DatedAdvice>? = null

    /** 感冒风险指数：index + 描述 */
    @O0O0O0O("coldRisk")
    var coldRisk: List<DatedIndexDescriptor>? = null
}
