/*
 * A dialog that cannot be cancelled, with a content view built in code: a vertical, centred layout
 * holding a spinner above one text line.
 */
package app.loadingdialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

/** A small dialog with a spinner and a message, shown while a page loads. */
class LoadingDialog(context: Context) : AppCompatDialog(context) {

    /**
     * Created along with the dialog, so setMessage works both before and after the dialog is first
     * shown.
     */
    private val messageView = TextView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not close it; the caller must dismiss it.
        setCancelable(false)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(ProgressBar(context))
            addView(messageView)
        })
    }

    fun setMessage(message: CharSequence?) {
        messageView.text = message
    }
}
