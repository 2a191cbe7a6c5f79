/*
 * Shows a reward dialog that displays a money amount as styled text, hosts an ad in a frame and
 * reports the result 1 when its animation view is tapped. newInstance puts the amount into the
 * fragment arguments, and inflateBinding sets the binding that every later step reads.
 * onActivityCreated then runs a fixed sequence: it fires the shown event, renders the amount,
 * attaches the tap handler and requests the ad.
 */
package app.ui.dialog.reward

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import ad.popup.dialog.AdController
import app.actions.ActionTrigger
import app.ad.dialog.base.AbstractBindingFragment
import app.ui.binding.layout.LottieCardBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import styled.text.spans.SpannableBuilder

class AdDialog : AbstractBindingFragment<Int>() {

    private lateinit var binding: LottieCardBinding
    private val cancelable : Boolean= false

    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    override fun isCancelable(): Boolean {
        return true
    }

    companion object Factory {
        /**
         * The amount travels in the fragment arguments under "param_money", so Android restores it
         * when the fragment is recreated; showMoney reads the same key.
         */
        fun newInstance(money : String): AdDialog {
            val args = Bundle().apply {
                putString("param_money", money)
            }
            return AdDialog().apply {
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
        // The binding goes into the lateinit field, so showMoney, bindCloseListener and loadAd
        // only work after this has run; false leaves attaching the root view to the caller that
        // receives it.
        binding = LottieCardBinding.inflate(inflater, container, false)
        return binding
    }


    fun bindCloseListener() {
        // One tap fires the confirm event, sends 1 to the observer from createObserver, and then
        // dismisses; dismissAllowingStateLoss still closes the dialog if the host state has
        // already been saved.
        binding.lottieView.setOnClickListener {
            ActionTrigger.onAdDialogConfirm()
            dispatchResult(1)
            dismissAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The three calls after the event all touch binding, which inflateBinding has set by the
        // time the activity is created.
        ActionTrigger.onAdDialogShown()
        showMoney()
        bindCloseListener()
        loadAd()
    }

    fun loadAd() {
        // the fourth argument keeps its default value
        AdController.showAdInContainer(
            "load_msg",
            binding.frameLayout,
            this) { }
    }


    fun showMoney() {
        // If the arguments or the key are missing, money is null and toString() gives "null",
        // which is shown and styled like any other amount.
        val money = arguments?.getString("param_money")
        binding.titleView.text = SpannableBuilder().apply {
            setText(money.toString())
            applyStyle(Typeface.BOLD, money.toString())
            applyAbsoluteSize(60, money.toString())
            applyForegroundColor(Color.parseColor("#FFF0CF"), money.toString())
        }.getSpannable()
    }
}
