/*
 * Shows a withdrawal amount as "￥<amount>元" in a dialog fixed at 295 by 310 dp. The user can close
 * it only by tapping the icon, because cancel, outside touch and back are all disabled. The amount
 * lives in the fragment arguments, and a getter reads it back.
 */
package app.reward.dialog3

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.databinding4.TextImageBinding2
import app.ui.dialog.binding.BtnDialogFragment
import org.jetbrains.anko.dip as dp2px

class WithdrawResultDialog() : BtnDialogFragment() {
    /** The amount goes into the arguments, so a dialog that the system recreates keeps it. */
    constructor(amount: String) : this() {
        arguments = Bundle().apply { putString("amount", amount) }
    }

    /**
     * When there are no arguments or no "amount" key, this gives an empty string, and the title
     * then shows only the currency symbols.
     */
    private val amount: String get() = arguments?.getString("amount").orEmpty()

    private lateinit var mBinding: TextImageBinding2

    override fun getDialogWidth(): Int =
         context?.dp2px(295)!!
    override val layoutHeight: Int
        get() = context?.dp2px(310)!!

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextImageBinding2 {
        mBinding = TextImageBinding2.inflate(inflater, container, false)
        return mBinding
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When dialog is null, the lock-open settings are not applied.
        configureDialog()
        mBinding.iconView.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        mBinding.titleView.text = "￥$amount" + "元"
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
            return keyCode == KeyEvent.KEYCODE_BACK
        }
    }

}
