/*
 * Shows a dialog fragment that, once its activity is created, broadcasts an event carrying the
 * sign-in day count from the activity-scoped DailyLoginViewModel, sets a day figure as the title,
 * sets up close listeners and loads an ad into its container. inflateBinding must set the binding
 * before onActivityCreated and onDestroyView use it. When the view is torn down, the dialog stops
 * the countdown view and dispatches -1 through its result observer.
 */
package app.ad.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ad.dialog.base.AbstractBindingFragment
import app.actions.ActionTrigger.onShowSuccess as reportShowSuccess
import app.ad.binding.AdCountDownCloseBinding
import ad.popup.dialog.AdController
import app.clock.util.EventDispatcher
import app.login.daily.DailyLoginViewModel
import app.util.crypto.text.decoder.StringDecoder
import app.util.crypto2.StringDecoder2
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCountdownDialog : AbstractBindingFragment<Int>() {
    private var dismissable: Boolean = false
    /**
     * Because the ViewModel is scoped to the activity, this fragment shares the same
     * DailyLoginViewModel instance as other fragments of that activity.
     */
    val viewModel: DailyLoginViewModel by lazy {
        ViewModelProvider(requireActivity()).get(DailyLoginViewModel::class.java)
    }
    /**
     * This returns the dismissable flag, which starts false and is never reassigned in this class.
     */
    override fun shouldShowAd() = dismissable
    fun showAd() {
        AdController.showAdInContainer(
            StringDecoder2.decode(byteArrayOf(), 136), binding.flFullAdContainer, this, AdController.createAdConfig()
        ) {
            // Only SHOW_SUCCESS is reported, and every other status is ignored.
            when (it) {
                AdStatus.SHOW_SUCCESS -> reportShowSuccess()
                else -> Unit
            }
        }
    }

    lateinit var binding: AdCountDownCloseBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AdCountDownCloseBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 220),
            mapOf(StringDecoder2.decode(byteArrayOf(), 98) to "${viewModel.getSignDays()}")
        )
        updateCounter()
    }

    private fun updateCounter() {
        // This throws if the sign-in day count is null.
        val signDays = viewModel.getSignDays()!!
        // From seven sign-in days on, the title is streak plus half the bonus days, with the
        // division applied first; for example, streak 3 and bonus 4 gives 3 + 2.
        if (signDays >= 7) {
            viewModel.getStreakDays()?.let {
                viewModel.getBonusDays()?.let {
                    binding.tvAdFeedTitle.text = "${
                        (viewModel.getStreakDays()!! + viewModel.getBonusDays()!! / 2)
                    }"
                }
            }
        } else {
            // Below seven days, the title is the streak doubled, so streak 3 shows 6; if the
            // streak is null, the title is left unchanged.
            viewModel.getStreakDays()?.let {
                binding.tvAdFeedTitle.text = "${viewModel.getStreakDays()!! * 2}"
            }
        }
        bindClickListeners()
        showAd()
    }

    private fun bindClickListeners() {
        // Both views close the dialog with state loss allowed, so a click after the state has been
        // saved doesn't throw.
        binding.layoutCountDownCloseView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.clAdLogin.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onDestroyView() {
        binding.layoutCountDownCloseView.stopCountdown()
        // The value -1 is dispatched on every view teardown, whichever way the dialog closed.
        dispatchResult(-1)
        super.onDestroyView()
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    companion object {
        init {
            // Runs the decoder once when the class is loaded; the result is not used.
            StringDecoder2.decode(byteArrayOf(), 200)
        }
    }
}
