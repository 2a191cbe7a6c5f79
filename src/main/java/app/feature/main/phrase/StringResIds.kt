package app.feature.main.phrase

import com.android.gfcctsdnm.twctsapple.R

/** The quiz screen's strings. */
object StringResIds {
    /** Shown when the reward ad was watched. */
    @JvmField val styleFirst = R.string.phrase_ad_reward
    /** Shown when a user who earns no rewards taps a choice. */
    @JvmField val styleSecond = R.string.phrase_not_available
}
