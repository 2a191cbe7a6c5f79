/*
 * Lets a component register or clear a listener for which view is touched and when touch is
 * released.
 */
package app.reward.touch

interface TouchStateAware {
    interface TouchStateListener {
        fun onTouchStateChanged(touchedViewId: Int)
        fun onTouchReleased()
    }

    fun setUpdateTouchStateListener(listener: TouchStateListener?)
}
