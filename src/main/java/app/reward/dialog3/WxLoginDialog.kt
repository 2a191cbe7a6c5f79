/*
 * Shows an agreement dialog with a checkbox. Tapping detailView shows a toast while the box is
 * unchecked; once it is checked, the tap calls the caller's onAgreeListener and then dismisses.
 * iconView dismisses without calling the listener. subtitleView and titleView forward to
 * AppActions.sendReport and AppActions.sendSummary through singleton listeners that hold no state.
 */
package app.reward.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.crash.DiagnosticReporter as AppActions
import app.toast.ToastHelper
import app.ui.databinding4.ListItemCheckBinding
import app.ui.dialog.binding.BtnDialogFragment
import org.jetbrains.anko.dip as dp

class WxLoginDialog : BtnDialogFragment() {
    /**
     * Set by the caller and not stored in the arguments, so a dialog that the system recreates has
     * no listener until it is set again.
     */
    var onAgreeListener: (() -> Unit)? = null
    private lateinit var mBinding: ListItemCheckBinding
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ListItemCheckBinding {
        mBinding = ListItemCheckBinding.inflate(inflater, container, false)
        return mBinding
    }

    override val layoutHeight: Int get() = context?.dp(310)!!
    override fun getDialogWidth(): Int = context?.dp(295)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.iconView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.detailView.setOnClickListener {
            val checkBox = mBinding.checkBox
            // The box is read at click time, so checking it and tapping again takes the other
            // branch.
            if (!checkBox.isChecked) {
                ToastHelper.show("同意协议后才能提现噢")
            } else {
                // The listener runs before dismissal, while the fragment is still attached.
                onAgreeListener?.invoke()
                dismissAllowingStateLoss()
            }
        }
        mBinding.subtitleView.setOnClickListener(WxLoginCloseListener)
        mBinding.titleView.setOnClickListener(WxLoginAgreementListener)
    }

    object WxLoginCloseListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppActions.sendReport()
        }
    }

    object WxLoginAgreementListener : View.OnClickListener {
        override fun onClick(v: View?) {
            AppActions.sendSummary()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing it drops the fragment's reference to the caller's lambda once the fragment is
        // destroyed.
        onAgreeListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
