/*
 * Shows Toasty toasts in success, info, warning and error styles using the application context
 * from ApplicationHolder; a duration of 0 is Toast.LENGTH_SHORT and true shows the icon.
 */
package app.dialog.ui

import app.lifecycle.scope.ApplicationHolder
import app.util.crypto2.core.text.StringCipher
import es.dmoral.toasty.Toasty

object ToastUtils {

    fun showToast(message: String) {
        Toasty.success(ApplicationHolder.getContext(), message, 0, true).show()
    }

    fun showInfoToast(message: String) {
        Toasty.info(ApplicationHolder.getContext(), message, 0, true).show()
    }

    fun showToastRes(resId: Int) {
        Toasty.warning(ApplicationHolder.getContext(), resId, 0, true).show()
    }

    fun showToastOrDefault(message: String?) {
        // A null message falls back to a decoded default text, shown in the error style.
        Toasty.error(
            ApplicationHolder.getContext(),
            message ?: StringCipher.decode(
                byteArrayOf(),
                71
            ),
            0,
            true
        ).show()
    }

    /**
     * Forwards to the info style, not the success style used by showToast.
     */
    fun showTextToast(message: String) = showInfoToast(message)

    fun showErrorToast(message: String?) = showToastOrDefault(message)
}
