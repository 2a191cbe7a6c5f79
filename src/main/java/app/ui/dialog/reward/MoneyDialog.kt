/*
 * Shows a cash reward dialog with the amount and the current coin balance, read from the fragment
 * arguments and AppConfig. newInstance stores the amount, inflateBinding sets the lateinit
 * binding, and onActivityCreated calls setupViews, which fills the texts and attaches the confirm
 * handler. Tapping the label fires two events in order, sends -1 to the observer and dismisses.
 */
package app.ui.dialog.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.actions.ActionTrigger
import app.ad.dialog.base.AbstractBindingFragment
import app.dialog.ui.DialogHelper
import app.ui.binding.layout.ResultItemBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.AppConfig

class MoneyDialog : AbstractBindingFragment<Int>(){

    private lateinit var binding: ResultItemBinding
    private val cancelable: Boolean = false
    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    /**
     * shouldShowAd returns the fixed false field, so the ad decision does not follow this flag.
     */
    override fun isCancelable(): Boolean {
        return true
    }

    companion object{
        fun newInstance(money: String): MoneyDialog {
            val args = Bundle().apply {
                putString("param_money", money)
            }
            return MoneyDialog().apply {
                arguments = args
            }
        }
    }

    private var cache: HashMap<*, *>? = null

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun shouldShowAd(): Boolean {
        return cancelable
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ResultItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    fun setupViews() {
        DialogHelper.configureDialog(this)
        ActionTrigger.onMoneyDialogShown()

        // A missing amount is null, and string concatenation then shows the text "null".
        val money = arguments?.getString("param_money")
        
        binding.valueView.text = "+" + money + "元现金"
        // The balance is read once, when the views are set up, so later LiveData updates do not
        // change the text. For example, a balance of 3000 and an amount of "0.3" show
        // "我的金币3000≈0.3元", and a null value shows "null".
        binding.unitView.text = "我的金币" + AppConfig.balanceLiveData.value + "≈" + money + "元"
        binding.labelView.setOnClickListener {
            // The confirm and after-confirm events fire before the result is sent, and the dialog
            // is dismissed last.
            ActionTrigger.onMoneyDialogConfirm()
            ActionTrigger.afterMoneyDialogConfirm()
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }
    }
}
