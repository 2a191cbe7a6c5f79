package lib.common.util

import android.view.View
import androidx.annotation.DrawableRes

/** Shows the drawable resource as the view's background (RewardDoubleDialog's close icon). */
fun View.load(@DrawableRes res: Int) = setBackgroundResource(res)
