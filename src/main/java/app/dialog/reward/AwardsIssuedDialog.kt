/*
 * Shows a full-size card after gold is issued, with the WELFARE item's retryCount as the gain and
 * the current balance as a title. The title also gives the balance divided by 10000, formatted to
 * two places. onStart dims everything behind the window to 0.8, and the confirm button only
 * dismisses the dialog.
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
import app.dialog.ui.formatFloat
import app.ui.binding2.LottieCardBinding
import app.ui.dialog.binding.BtnDialogFragment
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType

class AwardsIssuedDialog : BtnDialogFragment() {
    lateinit var binding: LottieCardBinding

    override val backgroundDrawable: Drawable get() {
        return ColorDrawable(Color.TRANSPARENT)
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = LottieCardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActionTrigger.performOperation24()
        binding.descriptionText.text = "+${AppConfig.getGoldItem(GoldType.WELFARE)?.retryCount}金币"
        // An unset LiveData value becomes 0, so the title never waits for a balance.
        val balance = AppConfig.balanceLiveData.getValue() ?: 0
        // Example: a balance of 12345 becomes 1.2345 before formatFloat(2) is applied.
        binding.titleText.text = "我的金币${balance}"+"≈${(balance.toFloat()/ 10000).formatFloat(2)}元"
        binding.confirmButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }


    override fun onStart() {
        super.onStart()
        // Safe calls skip this when the dialog or its window does not exist yet. Reassigning
        // attributes hands the changed dimAmount back to the window.
        dialog?.window?.apply {
            attributes = attributes?.apply {
                dimAmount = 0.80f
            }
            // FLAG_DIM_BEHIND makes the window apply the dimAmount set just above.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    override fun getDialogWidth(): Int {
        return -1
    }

    override val layoutHeight: Int get() {
        return -1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
