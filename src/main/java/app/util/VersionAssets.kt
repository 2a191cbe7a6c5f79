package app.util

/** Where the console finds the bundled version notes among the assets. */
object VersionAssets {
    fun directory(): String = "versions"
}
