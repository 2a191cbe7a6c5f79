/*
 * Shows a dialog sized 310 by 298 dp that displays a money amount and closes from its close
 * button. Build it with Factory.create so the amount travels in the arguments Bundle and survives
 * recreation.
 */
package app.mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.lifecycle.scope.AppContextProvider
import app.ui.binding2.AdCloseBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.util.DensityUtils

class WithdrawTipsDialog : BtnDialogFragment() {
    private lateinit var viewBinding: AdCloseBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        viewBinding = AdCloseBinding.inflateClose(inflater, container, false)
        return viewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When the key is absent, 0.30 is used. The Float is formatted with its toString, so 5f
        // shows as 5.0 and 0.3f as 0.3.
        val money = arguments?.getFloat(PARAM_MONEY, 0.30f)
        viewBinding.titleText.text = "¥${money}元"
        viewBinding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    /**
     * dp values are converted with the application context, so the size scales with screen density
     * rather than content.
     */
    override fun getDialogWidth() = DensityUtils.dp2px(AppContextProvider.getContext(), 310)

    override val layoutHeight: Int get() = DensityUtils.dp2px(AppContextProvider.getContext(), 298)

    companion object Factory {
        private const val PARAM_MONEY = "param_money"
        // The amount must be in the arguments before the dialog is shown so that onActivityCreated
        // can read it.
        fun create(money: Float): WithdrawTipsDialog {
            val args = Bundle().apply { putFloat(PARAM_MONEY, money) }
            return WithdrawTipsDialog().apply { arguments = args }
        }
    }
}
