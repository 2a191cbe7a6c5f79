/*
 * Maps a float score to a grade from 0 to 5 by fixed closed intervals, and supplies a fixed
 * descending list of integer ranges, both for the ProbabilityTable contract.
 */
package app.binding.enums

/**
 * 阈值表
 * -------------------------------------------------------------------------
 * 作用：将分值映射为档位（0~5；0 也表示未命中任何区间），并提供一组整数区间。
 */
class ThresholdTable : ProbabilityTable {

    /**
     * 按分值区间映射档位：
     * - 0~87.99   → 0
     * - 88~94.99  → 1
     * - 95~96.99  → 2
     * - 97~97.99  → 3
     * - 98~98.99  → 4
     * - 99~99.5   → 5
     * - 其他/非法 → 0
     */
    override fun gradeFor(score: Float): Int = when {
        // Each branch checks both bounds, so gaps such as 87.995, anything above 99.5, negatives
        // and NaN all reach else and give 0.
        score >= 0f && score <= 87.99f  ->  0
        score >= 88f && score <= 94.99f ->  1
        score >= 95f && score <= 96.99f ->  2
        score >= 97f && score <= 97.99f ->  3
        score >= 98f && score <= 98.99f ->  4
        score >= 99f && score <= 99.5f  ->  5
        else                            ->  0
    }

    /**
     * 区间列表，按从大到小排列。
     */
    override fun ranges(): List<IntRange> {
        // A new list is built on each call.
        return listOf(
            IntRange(1000, 2000),
            IntRange(200, 1000),
            IntRange(60, 100),
            IntRange(20, 40),
            IntRange(10, 20),
            IntRange(1, 2)
        )
    }
}
