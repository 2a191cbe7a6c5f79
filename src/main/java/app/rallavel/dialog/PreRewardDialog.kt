/*
 * Shows a cash amount over a transparent background, then closes itself after two seconds. The
 * secondary constructor stores the amount in the fragment arguments, and the money getter reads it
 * back. Inflating the view keeps the binding, fires an action trigger and plays a preview sound.
 * Once the activity is created, the dialog is configured and the countdown writes the formatted
 * amount; when the timer fires, it dispatches -1 and dismisses.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.collision.SoundManager
import app.dialog.ui.DialogHelper
import app.dialog.ui.FormatUtils
import app.logger.Logger
import app.lottie.overlay.CountdownTimer
import app.step.core.main.databinding.DialogRallaVelBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.dn.cxs.common.utils.SoundRes
import java.util.concurrent.TimeUnit

/**
 * 余额/现金奖励预览弹窗
 */
class PreRewardDialog() : BtnDialogFragment() {
    /** The amount goes into the arguments, so a dialog that the system recreates keeps it. */
    constructor(money: Float) : this() {
        arguments = Bundle().apply { putFloat(ARG_MONEY, money) }
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the dialog was built
     * with the bare constructor and never given arguments.
     */
    private val money: Float get() = requireArguments().getFloat(ARG_MONEY)

    companion object {
        val TAG: String = PreRewardDialog::class.java.simpleName
        private const val ARG_MONEY = "money"
    }

    private lateinit var binding: DialogRallaVelBinding

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // startCountdown reads this lateinit binding, which works because the fragment lifecycle
        // runs view inflation before onActivityCreated.
        binding = DialogRallaVelBinding.inflate(inflater, container, false)
        ActionTrigger.performOperation62()
        SoundManager.play(SoundRes.REDPACKET_PREVIEW)
        return binding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        DialogHelper.configureDialog(this)
        startCountdown()
    }


    fun clearCache() {
        viewCache71?.clear()
    }

    private var viewCache71: HashMap<*, *>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearCache()
    }

    private fun startCountdown() {
        binding.tvDialogCashMoney.text = FormatUtils.formatFloat(money,2)
        CountdownTimer(this).schedule(
            TimeUnit.SECONDS, 2
        ) {
            Logger.info("PreRewardDialog count over")
            dispatchResult(-1)
            // dismissAllowingStateLoss lets the dialog close even if the timer fires after the
            // host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}
