/*
 * Holds a nullable factory from an Int and Options to a Fragment, which code outside this object
 * can read but not set.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.config.settings.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRegistry {


    var fragments :  BiFunction<Int, Options, Fragment>? = null
        private set

    class Options(config: AdConfig, enabled: Boolean, reuse: Boolean) {
        fun setEnabled(boolean: Boolean) {

        }
    }

}
