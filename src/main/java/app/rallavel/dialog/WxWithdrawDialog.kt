/*
 * Shows a full-screen withdrawal progress dialog with an ad, then submits a withdrawal and closes
 * with its outcome. onActivityCreated calls initAd, which configures the dialog, tracks a show
 * event, loads an ad into the container tied to the view lifecycle and starts a three-second
 * timer. Each tick updates the percentage text and bar. On the last tick, the open_id argument
 * goes through the view model, and the response sets the result: -1 with a success event for code
 * 200, or -2 for a null response or any other code. The dialog is dismissed in both cases.
 */
package app.rallavel.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.dialog.base.BaseAdDialog
import ad.popup.dialog.AdController
import app.clock.util.EventDispatcher
import app.dialog.ui.DialogHelper
import app.lottie.overlay.CountdownTimer
import app.mine.model.MineViewMode
import app.step.core.main.databinding.StepWxWithdrawDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class WxWithdrawDialog : BaseAdDialog<Int>() {

    companion object {
        val TAG: String = WxWithdrawDialog::class.java.simpleName

        /**
         * The id is stored under open_id, the same key the timer reads back before making the
         * withdrawal request.
         */
        fun newInstance(openId: String): WxWithdrawDialog {
            return WxWithdrawDialog().apply {
                arguments = Bundle().apply {
                    putString("open_id", openId)
                }
            }
        }
    }

    override val backgroundDrawable: Drawable get() = ColorDrawable(Color.TRANSPARENT)
    override val layoutHeight: Int get() = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * autoDismiss is fixed at true, so this always returns true.
     */
    override fun shouldShowAd(): Boolean {
       return  autoDismiss
    }
    private lateinit var binding: StepWxWithdrawDialogBinding

    override fun createObserver(): ReactiveFragmentResultObserver<Int>
        = BtnInterfaceObserver(this)

    /**
     * Created on first use, which is the withdrawal request, and scoped to this fragment;
     * NewInstanceFactory builds MineViewMode through its no-argument constructor.
     */
    private val viewModel: MineViewMode by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            MineViewMode::class.java
        )
    }

    override fun getAdSlot(): String = pageId
    private val pageId: String = "double_mfzs"
    private val autoDismiss: Boolean = true


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = StepWxWithdrawDialogBinding.inflate(inflater, container, false)
        return binding
    }


    private fun observeWithdrawResult(withdrawCode: String) {
        // Only a non-null response with code 200 counts as success; a null response or any other
        // code, such as 500, dispatches -2 instead.
        viewModel.reqWithdraw03(withdrawCode).observe(this) {
            if (it != null && it.code == 200) {
                EventDispatcher.track("mine_withdraw_apply_succeed")
                dispatchResult(-1)
                dismissAllowingStateLoss()
            } else {
                dispatchResult(-2)
                dismissAllowingStateLoss()
            }
        }

    }


    private fun initAd() {
        DialogHelper.configureDialog(this)
        EventDispatcher.track("Z_new_wechat_withdrawal_show")
        AdController.showAdInContainer(
            adSource = "load_msg",
            container = binding.adContainer,
            adBinding = viewLifecycleOwner,
        ) {

        }
        startProgressTimer()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initAd()
    }

    private fun startProgressTimer() {
        // Ticks are produced on an io thread but observed on the main thread, because the handler
        // writes to views.
        val timer =
            CountdownTimer(this).createTimer(TimeUnit.SECONDS, 3).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

// 订阅倒计时信号
        timer.subscribeBy(
            onNext = { updateTick ->
                var progress = (((updateTick + 1) * 100) / 3).toInt() - 1
                if (progress < 0) {
                    // Reached only when the formula goes below zero; ticks 0, 1 and 2 give
                    // (1*100)/3-1=32, then 65, then 99, so the bar never reads 100%.
                    progress = 0
                }
                binding.progress.text = "$progress%"
                binding.progressBar.progress = progress
                if (updateTick + 1 == 3L) {
                    // If the argument is missing, the request is still sent with an empty code.
                    var withdrawCode = arguments?.getString("open_id") ?: ""
                    observeWithdrawResult(withdrawCode)
                }
            }
        )
    }


    fun clearCache() {
        viewCache72?.clear()
    }

    private var viewCache72: HashMap<*, *>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        this.clearCache()
    }

}
