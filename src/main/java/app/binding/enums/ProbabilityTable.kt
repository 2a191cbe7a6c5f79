/*
 * Contract for score tables: a grade, a draw count defaulting to 0, and ranges.
 */
package app.binding.enums

interface ProbabilityTable {
    fun gradeFor(value: Float): Int
    fun drawCount(value: Float): Int = 0
    fun ranges(): List<IntRange>
}
