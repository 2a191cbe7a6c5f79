/*
 * A full-screen dialog with a transparent background. It shows the layout inflated in
 * `inflateBinding` and logs an analytics event once its activity is created. A button inside it
 * closes the dialog. `onStart` darkens the screen behind the window. Whenever the view is torn
 * down, the dialog hands `RESULT_OK` back through `setResult`.
 */
package app.ad.switchmap

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.clock.util.RouteCore.EventDispatcher
import app.ui.binding.LottieButtonBinding
import app.ui.dialog.binding.BtnDialogFragment

class RedFiveQualificationDialog : BtnDialogFragment() {
    private lateinit var binding: LottieButtonBinding

    override fun getLayoutHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundDrawable(): Drawable {
        // A color of 0 is fully transparent, so only the inflated layout and the dim layer behind
        // it are visible.
        return ColorDrawable(0)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // `onActivityCreated` reads this lateinit field, so `inflateBinding` must run before it or
        // the access throws.
        binding = LottieButtonBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.Analytics.trackEvent("mine_lim_qualifications_get_pop")
        binding.button.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // The result is set before `super` on every teardown, so the caller receives `RESULT_OK`
        // whether the button or anything else dismissed the dialog.
        setResult(Activity.RESULT_OK)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val layoutParams = window?.getAttributes()
        // 设置黑暗度
        layoutParams?.dimAmount = 0.8f
        dialog?.window?.setAttributes(layoutParams)
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
