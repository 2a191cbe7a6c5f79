/*
 * Shows a fixed-size dialog with a withdrawal amount and a close button. newInstance stores the
 * amount in the fragment arguments, and inflateBinding creates the layout binding.
 * onActivityCreated then reads the amount back and fills the view, so the binding has to exist
 * before that step runs.
 */
package app.ad.switchmap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.switchmap.databinding.ViRunMineWithdrawTipsDialogBinding
import app.ui.dialog.binding.BtnDialogFragment
import app.lifecycle.scope.AppContextProvider
import app.util.DensityUtils

class WithdrawTipsDialog : BtnDialogFragment() {
    lateinit var binding: ViRunMineWithdrawTipsDialogBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = ViRunMineWithdrawTipsDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getDialogWidth() = DensityUtils.reduce(AppContextProvider.getContext(), 310)
    override fun getLayoutHeight() = DensityUtils.reduce(AppContextProvider.getContext(), 298)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to 0.3 when the key is missing, and is null when no arguments were set at
        // all.
        val money = arguments?.getFloat("param_money", .3f)
        binding.itemMoney.text = "¥${money}元"
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(money: Float) = WithdrawTipsDialog().apply {
            val bundle = Bundle().apply { putFloat("param_money", money) }
            arguments = bundle
        }
    }
}
