/*
 * All callers share one lazily created DisplayUtils; multiple starts at 1 and total at 0 until
 * changed.
 */
package app.ad.info

/** The reward dialog's coin reward: the multiple it pays and the coins that come to. */
class NativeAdInfo {

    class DisplayUtils {
        var multiple: Int = 1
        var total: Float = 0f

        fun setGoldTotal(gold: Float) {
            total = gold
        }

        companion object {
            val instance: DisplayUtils by lazy { DisplayUtils() }
        }
    }
}
