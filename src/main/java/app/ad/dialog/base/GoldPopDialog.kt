/*
 * Shows a popup fragment that displays a gold amount, embeds an ad in a container, and lets the
 * user claim a doubled reward by watching a rewarded ad. newInstance packs four arguments into a
 * Bundle, and onActivityCreated reads them back with the same decoded keys, then tags
 * PopStatsHolder, draws the view through updateViewState and wires the listeners. The
 * rewardGranted, rewardOnly and canClose flags are shared between these listeners and the ad
 * callbacks, so a CLOSE status can only pay out after a REWARD status. inflateBinding must run
 * before onActivityCreated and onDestroyView, because both read the lateinit binding.
 */
package app.ad.dialog.base

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.databinding11.CountDownLayoutBinding
import app.lifecycle.scope.LifecycleTaskQueue
import app.lottie.overlay.SpanStyler
import app.actions.PopStatsHolder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import com.mc.cpyr.running.common.bank.AppConfig
import com.mc.cpyr.running.common.bank.GoldType
import com.mc.cpyr.running.common.bank.updateBalance
import com.mc.cpyr.running.common.gen.pop.PopType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ad.popup.dialog.AdController

class GoldPopDialog : AbstractBindingFragment<Int>() {

    /**
     * Set to true only by a REWARD status and read when CLOSE arrives. It is never reset, so a
     * later CLOSE would see it still true.
     */
    private var rewardGranted = false
    /**
     * Reported by shouldShowAd. It starts false, and the code here only ever assigns false to it.
     */
    private var canClose = false
    private lateinit var binding: CountDownLayoutBinding
    /**
     * When true, the close button dismisses with result -1 instead of requesting an ad, and
     * updateViewState draws the reward-only layout.
     */
    private var rewardOnly = false
    /**
     * Runs the CLOSE handling through a queue bound to this fragment's lifecycle instead of
     * running it directly inside the ad callback.
     */
    private val presenter = LifecycleTaskQueue(this)

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun shouldShowAd(): Boolean = canClose

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CountDownLayoutBinding {
        // Stored in the lateinit field that every other method reads. It is inflated without
        // attaching to the parent, so the fragment machinery adds the root view itself.
        binding = CountDownLayoutBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to 0 when there are no arguments, so the texts would then show 0 and 0
        // doubled.
        val goldNum = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 153)) ?: 0
        val goldType = arguments?.getString(StringDecoder2.decode(byteArrayOf(), 223))
            ?: StringDecoder.decode(byteArrayOf(), 164)
        val popOpenType =
            arguments?.getInt(StringDecoder2.decode(byteArrayOf(), 98)) ?: 0
        // If no PopType has a matching goldType, PopType.EMPTY is recorded instead.
        val popType = PopType.values().firstOrNull { goldType == it.goldType }
        PopStatsHolder.setPopType(popType ?: PopType.EMPTY)
        PopStatsHolder.dispatchPopTimeout()

        // When no timestamp was passed, the current time in milliseconds is used as a string. It
        // is later forwarded to updateBalance.
        val displayTimestamp =
            arguments?.getString(StringDecoder2.decode(byteArrayOf(), 197))
                ?: System.currentTimeMillis().toString()

        // open type 1 means the reward was already granted
        rewardOnly = popOpenType == 1
        // For example, an open type of 1 draws the reward-only view straight away, and the close
        // button will just dismiss.
        updateViewState(goldNum, rewardOnly)
        if (rewardOnly) canClose = false
        // Falls back to BUBBLE when no GoldType value matches. This type is the one credited to
        // the balance.
        val type =
            GoldType.values()
                .firstOrNull { it.value == goldType }
                ?: GoldType.BUBBLE

        // The countdown close always reports a hint, returns -1 and dismisses, whatever the reward
        // state is.
        binding.countDownClose.setOnClickListener {
            PopStatsHolder.dispatchPopHint()
            dispatchResult(-1)
            dismissAllowingStateLoss()
        }

        val adConfig = AdController.createAdConfig()
        // Embeds an ad in binding.container. Only SHOW_SUCCESS is acted on, by dispatching the
        // pop-close stat.
        AdController.showAdInContainer(
            StringDecoder.decode(byteArrayOf(), 255),
            binding.container,
            this,
            adConfig
        ) { status: AdStatus ->
            if (status == AdStatus.SHOW_SUCCESS) {
                PopStatsHolder.dispatchPopClose()
            }
        }

        binding.closeButton.setOnClickListener {
            // Before any reward, a tap requests a rewarded ad. After the reward, the same tap just
            // closes the dialog.
            if (!rewardOnly) {
                PopStatsHolder.dispatchPopState()
                AdController.requestAd(
                    StringDecoder.decode(byteArrayOf(), 186),
                    childFragmentManager
                ) { adStatus ->
                    when (adStatus) {
                        AdStatus.SHOW_SUCCESS -> {
                            PopStatsHolder.dispatchPopOpen()
                        }

                        AdStatus.ERROR -> {
                            Log.i(
                                StringDecoder2.decode(byteArrayOf(), 57),
                                StringDecoder2.decode(byteArrayOf(), 158)
                            )
                        }

                        AdStatus.REWARD -> {
                            rewardGranted = true
                        }

                        AdStatus.CLOSE -> {
                            // The balance is only updated if REWARD came before CLOSE.
                            // updateBalance may return null, in which case nothing is observed.
                            // When the result emits, the dialog switches to reward-only mode and
                            // redraws, so the next tap on the close button dismisses.
                            presenter.execute {
                                if (rewardGranted) {
                                    AppConfig.updateBalance(
                                        requireContext(),
                                        type,
                                        goldNum.toString(),
                                        StringDecoder2.decode(byteArrayOf(), 165),
                                        displayTimestamp,
                                    )?.observe(this@GoldPopDialog) {
                                        PopStatsHolder.dispatchPopDismiss()
                                        rewardOnly = true
                                        canClose = false
                                        updateViewState(goldNum, rewardOnly)
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            } else {
                dispatchResult(-1)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The doubled amount is both embedded in the subtitle and passed as the span target, so the
     * styling falls on that number. For example, goldNum 50 styles the text "100".
     */
    private fun updateViewState(goldNum: Int, rewardOnly: Boolean) {
        if (rewardOnly) {
            binding.lottieAnimation.visibility = View.GONE
            // INVISIBLE keeps the footer's layout space, while the animation is removed entirely
            // with GONE.
            binding.footerText.visibility = View.INVISIBLE
            binding.subtitleText.text = SpanStyler.sizeColorBold(
                StringDecoder2.decode(byteArrayOf(), 249) + (goldNum * 2) +
                    StringDecoder2.decode(byteArrayOf(), 212),
                (goldNum * 2).toString(),
                39,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 49)),
                false
            )
            binding.titleText.text = StringDecoder2.decode(byteArrayOf(), 219)
            // Clears every compound drawable and its padding so the title text stands alone in the
            // reward-only state.
            binding.titleText.setCompoundDrawables(null, null, null, null)
            binding.titleText.compoundDrawablePadding = 0
        } else {
            binding.lottieAnimation.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
            // The footer shows goldNum undoubled, while the subtitle below shows twice that
            // amount.
            binding.footerText.text = StringDecoder2.decode(byteArrayOf(), 44) + goldNum +
                StringDecoder.decode(byteArrayOf(), 199)
            binding.subtitleText.text = SpanStyler.sizeColorBold(
                StringDecoder.decode(byteArrayOf(), 181) + (goldNum * 2) +
                    StringDecoder2.decode(byteArrayOf(), 22),
                (goldNum * 2).toString(),
                39,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 152)),
                false
            )
        }
    }

    override fun onDestroyView() {
        // The countdown is stopped while the binding is still valid, before super tears down the
        // view.
        binding.countDownClose.stopCountdown()
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * The Bundle keys are built with the same decode calls that onActivityCreated uses to read
         * them. An open type of 0 opens the normal ad flow, and 1 opens the reward-only view.
         */
        fun newInstance(
            goldNum: Int,
            goldType: String,
            displayTimestamp: String,
            popOpenType: Int = 0,
        ): GoldPopDialog {
            val args = Bundle()
            args.putInt(StringDecoder.decode(byteArrayOf(), 153), goldNum)
            args.putInt(StringDecoder2.decode(byteArrayOf(), 98), popOpenType)
            args.putString(StringDecoder2.decode(byteArrayOf(), 197), displayTimestamp)
            args.putString(StringDecoder2.decode(byteArrayOf(), 223), goldType)
            val fragment = GoldPopDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
