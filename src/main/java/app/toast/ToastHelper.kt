/*
 * Shows toasts from a custom layout whose root is a TextView, built with the application context
 * from AppContext. show and showResource go through showWithDuration, which drops null text and
 * centers the toast. showWithGravity then inflates the view, applies duration and gravity with
 * zero offsets, and shows it.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.android.helpers.ResourceUtil
import app.context.AppContext

object ToastHelper {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val ToastUtil: ToastHelper
        get() = this

    fun show(text: CharSequence?) {
        showWithDuration(text, Toast.LENGTH_SHORT)
    }

    fun showWithDuration(text: CharSequence?, duration: Int) {
        if (text == null) return
        showWithGravity(text, Gravity.CENTER, duration)
    }

    fun showWithGravity(text: CharSequence?, gravity: Int, duration: Int) {
        val toast = Toast(AppContext.getContext())
        val view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.toast_message, null)
        (view as TextView).text = text
        toast.view = view
        toast.duration = duration
        toast.setGravity(gravity, 0, 0)
        toast.show()

    }

    fun showResource(resId: Int) {
        show(ResourceUtil.getText2(resId))
    }

}
