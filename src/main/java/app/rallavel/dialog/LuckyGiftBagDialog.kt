/*
 * Shows a full-screen dialog with a transparent background that loads an ad into its container,
 * reports show and click events, and closes itself when the action button is tapped or after five
 * seconds. inflateBinding sets the binding first, then onActivityCreated calls showAd, which needs
 * that binding. Whichever way the dialog closes, onDestroyView sends the result -1 to the observer
 * from createObserver.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.dialog.base.BaseAdDialog
import app.clock.util.EventDispatcher
import app.lottie.overlay.CountdownTimer
import app.step.core.main.databinding.StepLuckyGiftBagDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import java.util.concurrent.TimeUnit
import ad.popup.dialog.AdController

class LuckyGiftBagDialog : BaseAdDialog<Int>() {
    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT //设置宽度
    }

    override val layoutHeight: Int get() {
        return ViewGroup.LayoutParams.MATCH_PARENT //设置高度
    }

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun getAdSlot(): String = pageId
    override fun createObserver(): ReactiveFragmentResultObserver<Int> =
        BtnInterfaceObserver(this)

    private lateinit var binding: StepLuckyGiftBagDialogBinding

    val pageId = "double_mfzs"

    private var cancelable: Boolean = true

    override fun shouldShowAd(): Boolean =
        cancelable

    /**
     * Order inside: report the show event, load the ad into adContainer against the view lifecycle
     * with an empty callback, wire the button, then start the countdown.
     */
    private fun showAd() {
        EventDispatcher.reportError("Z_8888_result_show")
        AdController.showAd(
            "load_msg",
            binding.adContainer,
            viewLifecycleOwner,
        ) {
        }
        binding.actionButton.setOnClickListener {
            EventDispatcher.reportError("Z_8888_result_click")
            dismissAllowingStateLoss()
        }
        scheduleDismiss()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = StepLuckyGiftBagDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Called after super so that the binding from inflateBinding and viewLifecycleOwner both
        // exist before showAd touches them.
        showAd()
    }

    override fun onDestroyView() {
        // Sent before super tears the view down; the button tap and the timer both end here, so
        // the observer gets -1 either way.
        dispatchResult(-1)
        super.onDestroyView()
    }
    //5秒
    private fun scheduleDismiss() {
        // If the button is not tapped within five seconds, the dialog closes without reporting a
        // click event.
        CountdownTimer(this).schedule(TimeUnit.SECONDS, 5) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        val TAG = LuckyGiftBagDialog::class.java.simpleName
    }

}
