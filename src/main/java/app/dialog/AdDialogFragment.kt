/*
 * A Dialog that shows one message in a centered, wrap-content window inflated from a layout.
 * setMessage stores the text in a field. Once onCreate has found the TextView, setMessage also
 * writes to that view, and onCreate replays the stored text, so a message set before the dialog is
 * first shown still appears.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.R

class AdDialogFragment(context: Context, resId:Int) : Dialog(context, resId) {

    private var message: String? = null
    private var messageView: TextView? = null

    constructor(context: Context) : this(context, R.style.MessageDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.attributes?.also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                it.gravity = Gravity.CENTER
            }
        }

        val view = View.inflate(context, R.layout.dialog_message, null)
        messageView = view.findViewById(R.id.tv_message)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        setMessage(message)
    }

    fun setMessage(message: String?) {
        this.message = message

        // Before onCreate, messageView is null, so only the field changes. Null or empty text
        // hides the view with GONE rather than leaving blank space.
        messageView?.also {
            if (!TextUtils.isEmpty(message)) {
                it.text = message
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }
}
