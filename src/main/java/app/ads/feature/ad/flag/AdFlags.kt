/*
 * One lazily built instance holds the flag; getInstance always returns it, and setEnabled just
 * overwrites the value.
 */
package app.ads.feature.ad.flag

/** Whether the ad layer may preload and show ads; on until the app switches it off. */
class AdFlags private constructor() {
    private var enabled = true

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    companion object {
        private val shared by lazy { AdFlags() }

        @JvmStatic
        fun getInstance(): AdFlags = shared
    }
}
