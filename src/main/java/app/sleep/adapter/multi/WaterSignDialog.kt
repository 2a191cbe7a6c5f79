/*
 * Shows a two-button dialog on a transparent background. inflateBinding creates the binding before
 * onActivityCreated attaches the clicks. The secondary button dispatches -1 as the result and then
 * closes; the primary button closes without a result.
 */
package app.sleep.adapter.multi

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding3.TextPairBinding
import app.ui.dialog.binding.BtnDialogFragment

class WaterSignDialog : BtnDialogFragment() {
    /**
     * Lateinit and set only in inflateBinding, so reading it before inflation throws.
     */
    lateinit var binding: TextPairBinding

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.secondaryText.setOnClickListener {
            dispatchResult(-1)
            // Allowing state loss lets a click after the state is saved close the dialog rather
            // than throw.
            dismissAllowingStateLoss()
        }
        binding.primaryText.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextPairBinding {
        binding = TextPairBinding.inflate(inflater, container, false)
        return binding
    }

    override val layoutHeight: Int
        get() = -1

    override fun getDialogWidth(): Int {
        return -1
    }

}
