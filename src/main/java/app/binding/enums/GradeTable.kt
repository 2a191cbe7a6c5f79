/*
 * Grades scores from 0 to 99.5 into six bands that narrow toward the top, and keeps the default
 * draw count of 0.
 */
package app.binding.enums

class GradeTable : ProbabilityTable {
    /**
     * Gaps such as 87.995, and anything above 99.5, fall through to grade 0, not 5.
     */
    override fun gradeFor(value: Float): Int = when {
        value in 0f..87.99f -> 0
        value in 88f..94.99f -> 1
        value in 95f..96.99f -> 2
        value in 97f..97.99f -> 3
        value in 98f..98.99f -> 4
        value in 99f..99.5f -> 5
        else -> 0
    }

    override fun ranges(): List<IntRange> = listOf(
        IntRange(5000, 8000),
        IntRange(1000, 2000),
        IntRange(300, 500),
        IntRange(100, 300),
        IntRange(50, 100),
        IntRange(5, 50)
    )
}
