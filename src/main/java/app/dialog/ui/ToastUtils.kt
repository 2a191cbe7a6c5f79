package app.dialog.ui

import app.lifecycle.scope.logger.provider.context.holder.ApplicationHolder
import app.util.crypto2.core.text.StringCipher
import es.dmoral.toasty.Toasty

fun showToast(message: String) {
    Toasty.oO0OOoo0(ApplicationHolder.getContext(), message, 0, true).show()
}

fun showInfoToast(message: String) {
    Toasty.o0ooO(ApplicationHolder.getContext(), message, 0, true).show()
}

fun showToastRes(resId: Int) {
    Toasty.oOoOoo0(ApplicationHolder.getContext(), resId, 0, true).show()
}

fun showToastOrDefault(message: String?) {
    Toasty.O0O0O0O(
        ApplicationHolder.getContext(),
        message ?: StringCipher.decode(
            byteArrayOf(),
            71
        ),
        0,
        true
    ).show()
}
