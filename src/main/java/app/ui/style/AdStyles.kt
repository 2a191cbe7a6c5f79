package app.ui.style

import android.graphics.Typeface

/** Text styles of the ad views' texts (a [Typeface] style each). */
object AdStyles {
    /** The ad title's style. */
    const val titleStyle: Int = Typeface.BOLD
}
