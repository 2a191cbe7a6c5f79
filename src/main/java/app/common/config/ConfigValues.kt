package app.common.config

/** The two config values the app settings page reads. */
object ConfigValues {
    fun primaryValue(): String = "primary"

    fun secondaryValue(): String = "secondary"
}
