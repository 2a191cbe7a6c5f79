/*
 * Guide calls onShow after it adds its layer and onDismiss after it removes that layer.
 */
package app.dialog.guide.listener

/** Told when a guide is shown and when it goes away. */
interface DialogLifecycleListener {
    fun onShow()
    fun onDismiss()
}
