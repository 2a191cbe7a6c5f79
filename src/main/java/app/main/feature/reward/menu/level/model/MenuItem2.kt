/*
 * Immutable value holding a label, a code and an integer rank.
 */
package app.main.feature.reward.menu.level.model

data class MenuItem2(
    val label: String,
    val code: String,
    val rank: Int,
)
