/*
 * Implements ToastListener with one reused progress dialog. onMessage only stores text, onConfirm
 * creates the dialog on first use and shows it with the last stored message, and onCancel
 * dismisses it. A message arriving after onConfirm appears only at the next onConfirm.
 */
package app.toast.listener

import android.app.Activity
import android.app.ProgressDialog

/** Shows the page's loading state as a progress dialog carrying the last message. */
@Suppress("DEPRECATION")
class LoadingDialogImpl(private val activity: Activity) : ToastListener {
    private var message: String = ""
    private var dialog: ProgressDialog? = null

    override fun onMessage(message: String) {
        this.message = message
    }

    override fun onConfirm() {
        // A dialog cannot be shown on a finishing activity, so the request is dropped; the stored
        // message stays.
        if (activity.isFinishing) return
        val shown = dialog ?: ProgressDialog(activity).also {
            // Not cancelable, so back presses cannot close it; only onCancel dismisses it.
            it.setCancelable(false)
            dialog = it
        }
        shown.setMessage(message)
        shown.show()
    }

    override fun onCancel() {
        // Does nothing before the first onConfirm. The dialog is kept for reuse afterwards.
        dialog?.dismiss()
    }
}
