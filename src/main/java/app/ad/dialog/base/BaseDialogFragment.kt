/*
 * Closability follows one hook: isCancelable returns shouldShowAd, and onStart copies that value
 * onto the dialog once it exists; clearCache does nothing unless overridden.
 */
package app.ad.dialog.base

import app.ui.dialog.binding.BindingDialogFragment

/**
 * A binding dialog of the ad layer: closable (back key, outside touch) only while
 * [shouldShowAd] allows it, under the tag [getDialogTag].
 */
abstract class BaseDialogFragment<T : Any> : BindingDialogFragment<T>() {
    open fun getDialogTag(): String = javaClass.simpleName

    abstract fun shouldShowAd(): Boolean

    override fun isCancelable(): Boolean = shouldShowAd()

    open fun clearCache() {}

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(isCancelable)
    }
}
