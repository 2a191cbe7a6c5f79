/*
 * Shows a full-screen dialog with a transparent background that records its own display through
 * ActionTrigger and closes when its confirm button is tapped. inflateBinding assigns viewBinding
 * before onActivityCreated wires the button. onStart dims the content behind the window.
 * onDestroyView reports -1 through notifyResult each time the view is torn down, whatever closed
 * it.
 */
package app.dialog.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.ui.binding2.ButtonLottieBinding
import app.ui.dialog.binding.BtnDialogFragment

class GetRedFiveQualifyDialog : BtnDialogFragment() {
    private lateinit var viewBinding: ButtonLottieBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        viewBinding = ButtonLottieBinding.inflate(inflater, container, false)
        return viewBinding
    }

    /**
     * The lateinit viewBinding is safe to read here only because inflateBinding has already
     * assigned it. The shown event fires on each run of this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.onRedFiveQualifyShown()
        viewBinding.confirmButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The dim is applied in onStart, when the dialog window exists. A 0.8 dimAmount darkens what
     * lies behind to 80%, and it takes effect only together with FLAG_DIM_BEHIND. With no window,
     * the null-safe calls skip every step.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.dimAmount = 0.8f
        dialog?.window?.attributes = params
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onDestroyView() {
        notifyResult(-1)
        super.onDestroyView()
    }
}
