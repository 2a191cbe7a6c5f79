package app.config.settings

/** The remote config's ad block ("a"): whether the lottery pages (quiz, turntable) are offered. */
class RemoteConfig {
    val isLottery: Boolean = false
}
