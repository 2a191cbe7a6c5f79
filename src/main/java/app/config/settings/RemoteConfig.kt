/*
 * Three read-only flags, each false as declared; false leaves that page or entry out.
 */
package app.config.settings

/**
 * The remote config's ad block ("a"): whether the lottery pages (quiz, turntable) are offered,
 * and whether the health home adds its idiom-quiz and scratch-card entries.
 */
class RemoteConfig {
    val isLottery: Boolean = false
    val isPhrase: Boolean = false
    val isGgl: Boolean = false
}
