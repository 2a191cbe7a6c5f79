/*
 * Shows a full-screen dialog with a transparent background that loads an ad, sets a title with one
 * part highlighted, and closes when the icon is tapped or after eight seconds. inflateBinding sets
 * the binding first, then onActivityCreated calls showAd, which reads it. Both ways of closing
 * lead to onDestroyView, which sends the result -1 to the observer from createObserver. Apart from
 * the layout, event names, title and delay, it behaves the same as LuckyGiftBagDialog.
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
import app.android.helpers.ViewModelCoroutines
import app.clock.util.EventDispatcher
import app.lottie.overlay.CountdownTimer
import app.step.core.main.databinding.StepOpenLuckyDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import java.util.concurrent.TimeUnit
import ad.popup.dialog.AdController

class LuckyOpenDialog : BaseAdDialog<Int>() {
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

    private lateinit var binding: StepOpenLuckyDialogBinding

    val pageId = "double_mfzs"

    private var cancelable: Boolean = true

    override fun shouldShowAd(): Boolean =
        cancelable

    /**
     * Order inside: report the open event, load the ad into adContainer with an empty callback,
     * set the title, make the icon close the dialog, then start the timer.
     */
    private fun showAd() {
        EventDispatcher.reportError("Z_8888_open")
        AdController.showAd(
            "load_msg",
            binding.adContainer,
            viewLifecycleOwner,
        ) {

        }
        // The full two-line text and the "8888元" substring are passed with white as the colour,
        // and the returned value becomes the title text.
        binding.title.text = ViewModelCoroutines.colorAllPlain(
            "限时福利8888元\n正在开奖中!",
            "8888元", color = Color.parseColor("#FFFFFF")
        )
        binding.icon.setOnClickListener {
            EventDispatcher.reportError("Z_8888_open_click")
            dismissAllowingStateLoss()
        }
        scheduleDismiss()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = StepOpenLuckyDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the binding and viewLifecycleOwner exist before showAd uses them.
        showAd()
    }

    override fun onDestroyView() {
        // Sent before the view is torn down, so tapping the icon and the timer both give the
        // observer -1.
        dispatchResult(-1)
        super.onDestroyView()
    }
    //8秒
    private fun scheduleDismiss() {
        // With no tap, the dialog closes after eight seconds and no click event is reported.
        CountdownTimer(this).schedule(TimeUnit.SECONDS, 8) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        val TAG = LuckyOpenDialog::class.java.simpleName
    }

}
