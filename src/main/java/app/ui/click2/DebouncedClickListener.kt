/*
 * Click listener that drops any click arriving within the interval after the last accepted click.
 */
package app.ui.click2

import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedClickListener(
    private val intervalAmount: Long,
    private val timeUnit: TimeUnit,
    private val action: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // With 500 ms, clicks at 1000 and 1300 ms run the action once; a dropped click does not
        // move the timer.
        if (currentTime - lastClickTime > timeUnit.toMillis(intervalAmount)) {
            lastClickTime = currentTime
            action(view)
        }
    }
}
