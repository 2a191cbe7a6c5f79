/*
 * A full-screen dialog with a transparent background and three tappable views. Only the negative
 * button reports a result, -1 through notifyResult, before it closes; the positive button and the
 * icon only dismiss. binding is assigned in inflateBinding and must exist before onActivityCreated
 * attaches the listeners, or the lateinit access throws.
 */
package app.ui.records.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.crypto.text.util.decryptString
import app.ui.binding.layout2.ButtonPanelBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class ConfirmDialog : BtnDialogFragment() {

    companion object {
        private val tag = 2034542.decryptString()
    }

    private lateinit var binding: ButtonPanelBinding

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            negativeButton.setOnClickListener {
                notifyResult(-1)
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, though that dismissal may not be restored.
                dismissAllowingStateLoss()
            }
            positiveButton.setOnClickListener {
                dismissAllowingStateLoss()
            }
            iconView.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ButtonPanelBinding {
        // The view is not attached to container here; attachToParent is false.
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Width and height are both MATCH_PARENT, so the dialog fills the window.
     */
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

}
