/*
 * Holds process-wide mutable flags and a counter. meetsThreshold is true only when unlocked is set
 * and requestCount has reached threshold, which is 1000 by default.
 */
package app.rpg.main.home

object Preconditions {
    var enabled: Boolean = true
    var unlocked: Boolean = false
    var requestCount: Int = 0
    var threshold: Int = 1000

    fun isEnabled() = enabled

    fun isUnlocked() = unlocked

    fun meetsThreshold() = unlocked && requestCount >= threshold
}
