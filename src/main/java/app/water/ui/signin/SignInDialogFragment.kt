/*
 * Shows a full-screen dialog with one button on a transparent background, and tapping the button
 * dismisses it. The positive result is dispatched from onDestroyView, so it is sent whenever the
 * view is destroyed, however the dialog closed.
 */
package app.water.ui.signin

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.dialog.binding.BtnDialogFragment
import app.ui.binding3.SingleButtonBinding

class SignInDialogFragment : BtnDialogFragment() {

    lateinit var binding: SingleButtonBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SingleButtonBinding {
        // Kept in a field because onActivityCreated reads binding.button later, so inflation must
        // happen first.
        binding = SingleButtonBinding.inflate(inflater, container, false)
        return binding
    }

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        dispatchResult(DialogInterface.BUTTON_POSITIVE)
        super.onDestroyView()
    }
}
