/*
 * A callback contract for three events: a message string, a confirm and a cancel.
 */
package app.toast.listener

interface ToastListener {
    fun onMessage(message: String)
    fun onConfirm()
    fun onCancel()
}
