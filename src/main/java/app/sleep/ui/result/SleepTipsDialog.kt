package app.sleep.ui.result

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding3.HostBinding
import app.ui.dialog.binding.BtnDialogFragment

/**
 * Asks before a sleep ends; tapping the panel's text confirms it and reports 1.
 */
class SleepTipsDialog : BtnDialogFragment() {
    lateinit var binding: HostBinding

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HostBinding {
        binding = HostBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.textView.setOnClickListener {
            dispatchResult(1)
            dismissAllowingStateLoss()
        }
    }
}
