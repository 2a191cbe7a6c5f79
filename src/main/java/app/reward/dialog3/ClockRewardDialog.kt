/*
 * A full-width dialog anchored to the top of the screen shows a reward amount and plays background
 * music while it is visible. onActivityCreated locks the dialog open, fills in the texts and wires
 * two click paths. The action button hands false to resultCallback, logs an event and dismisses.
 * The container calls dispatchResult(-2), hands true to resultCallback and dismisses. amount must
 * parse as a double; otherwise the formatting in onActivityCreated throws NumberFormatException.
 */
package app.reward.dialog3

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.click.setDebouncedClickAction
import app.analytics.EventTracker
import app.resource.ids3.ColorIds
import app.ui.databinding4.LottieMixedButtonBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.lc.main.service.BgmService

class ClockRewardDialog(
    private val amount: String
) : BtnDialogFragment() {

    private lateinit var binding: LottieMixedButtonBinding

    /**
     * This is cleared in onDestroy, so the dialog drops its reference to the caller's lambda once
     * it is destroyed.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LottieMixedButtonBinding {
        binding = LottieMixedButtonBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override val layoutHeight: Int
        get() = ViewGroup.LayoutParams.MATCH_PARENT

    override val gravity: Int
        get() = Gravity.TOP

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(requireContext().resources.getColor(ColorIds.dialogBackground))

    fun startBgm() {
        BgmService.play(requireContext(), BgmService.musicType)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If dialog is still null at this point, the run block is skipped and the dialog stays
        // cancelable.
        configureDialog()
        binding.mixedText.apply {
            setLeftText("")
            // This uses the default locale, so "3.5" becomes "3.50", and a locale with a comma
            // separator gives "3,50".
            setMiddleText(String.format("%.2f", amount.toDouble()))
        }
        binding.actionButton.apply {
            // The amount is truncated to a whole number: "3" gives "再领3元", and "3.5" also
            // gives "再领3元".
            text = "再领${amount.toDouble().toInt()}元"
            setDebouncedClickAction {
                resultCallback?.invoke(false)
                EventTracker.trackCheckInRewardPopAgain()
                dismissAllowingStateLoss()
            }
        }
        binding.container.setDebouncedClickAction {
            dispatchResult(-2)
            resultCallback?.invoke(true)
            dismissAllowingStateLoss()
        }
        startBgm()
    }

    override fun onDestroy() {
        super.onDestroy()
        resultCallback = null
    }

    override fun onPause() {
        super.onPause()
        // The music stops on every pause, and no code in this class starts it again on resume.
        BgmService.stop(requireContext())
    }

    fun configureDialog() {
        dialog?.run {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
    }
    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning true for both the down and up events of back consumes the key, so back
            // never closes the dialog. Every other key is passed on.
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
