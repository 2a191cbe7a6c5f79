/*
 * Abstract dialog fragment base that supplies a decoded dialog tag and otherwise defers to
 * BaseDialogFragment.
 */
package app.ad.dialog.base

import app.util.crypto2.StringDecoder2

abstract class AbstractBindingFragment<T : Any> :
    BaseDialogFragment<T>() {
    override fun getDialogTag(): String = StringDecoder2.decryptString(byteArrayOf(), 221)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
