package app.logger

object ApiLevel {
    /**
     * 判断 [Logger] 当前的等级是否不高于 [expectedApiLevel]。
     *
     * @param expectedApiLevel 用于比较的等级
     */
    fun isAtLeast(expectedApiLevel: Int) = Logger.getLogLevel() <= expectedApiLevel
}
