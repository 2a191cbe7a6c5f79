package app.core.keys

/** Keys of the remote config values. */
object ConfigKeys {
    /** The switch that turns the configured feature on; on while unset. */
    fun getEnabledKey(): String = "enabled"
}
