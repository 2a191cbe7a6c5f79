/*
 * Each getter reads its drawable id from R on access: the health, water and running icons.
 */
package app.config2

import com.android.gfcctsdnm.twctsapple.R

/** The tab icons that [ApiConfig] hands out: the health tab, the water tab and the step tab. */
object RouteCore {
    val defaultDex: Int get() = R.drawable.start_tab_health

    val alternateDex: Int get() = R.drawable.start_tab_water

    val currentDex: Int get() = R.drawable.start_tab_running
}
