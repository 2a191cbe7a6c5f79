/*
 * Shows a reward dialog that reports that it was shown, then lets the user close it or tap an
 * image that either confirms the reward or requests a rewarded ad. onActivityCreated reads amount
 * and type from the arguments and wires every listener. type 1 means the reward has not been
 * multiplied yet, and type 2 means tapping the image confirms. An AD_REWARD status switches type
 * to 2, redraws the price with amount times multiplier and adds that value through ProgressGauge.
 * Both the close and confirm paths dispatch result -3 and then dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resource.ids4.StringIds
import ad.popup.dialog.AdController
import app.binding.enums.ProgressGauge
import app.core.base.common.databinding.NativeAdInfo
import app.ad.dialog.BaseBindingDialogFragment
import app.lottie.overlay.ImageLoader
import app.lottie.overlay.ModeController
import app.lottie.overlay.OverlayAnimation
import app.lottie.overlay.SchemeHelper
import app.lottie.overlay.SpanStyler
import app.startup.tasks.StartupTasks
import app.clock.util.EventDispatcher
import app.util.crypto.text.decode.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Source
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.DensityUtil

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<NativeAdInfo>() {
    /**
     * Created lazily, so the animation object exists only once the first layout pass attaches it.
     */
    private val stateHolder: OverlayAnimation by lazy { OverlayAnimation() }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NativeAdInfo {
        return NativeAdInfo.inflate(inflater, container, false)
    }

    /**
     * Keeps its 0f default when there are no arguments or the key is missing.
     */
    var amount: Float = 0f
    /**
     * Set from the arguments, defaulting to 1, and switched to 2 after an ad reward.
     */
    var type: Int = 1
    /**
     * Assigned from ProgressGauge before any price is drawn; for example, amount 0.5 with
     * multiplier 3 gives a multiplied value of 1.5.
     */
    var multiplier: Int = 1

    companion object {
        // Decoded values are discarded; only the decoder calls run at class load.
        init {
            StringDecoder.decryptString(byteArrayOf(), 76)
            StringDecoder.decryptString(byteArrayOf(), 173)
            StringDecoder2.decrypt(byteArrayOf(), 204)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With null arguments both fields keep their defaults.
        arguments?.also { bundle ->
            amount = bundle.getFloat(StringDecoder.decryptString(byteArrayOf(), 8), amount)
            type = bundle.getInt(StringDecoder.decryptString(byteArrayOf(), 91), 1)
        }

        // Type 1 reports the show through StartupTasks; any other type reports it through
        // SourceClickHandler for the current source.
        if (1 == type) StartupTasks.onAwardShow() else ModeController.runWithSource(SourceClickHandler)
        // Must be read before showPrice and refreshPrice below, since refreshPrice multiplies by
        // it.
        multiplier = ProgressGauge.instance.currentDecimals

        binding.contentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removed on the first call so the overlay is attached once; without this, every
                // relayout would attach it again.
                v.removeOnLayoutChangeListener(this)
                // Computed inside the layout callback because imageView has zero width until it is
                // measured.
                val offsetX = binding.imageView.width / 2 - DensityUtil.dp(requireActivity(), 40)
                val offsetY = DensityUtil.dp(requireActivity(), 10)
                stateHolder.attachTo(binding.contentLayout, binding.imageView, offsetX, offsetY)
            }
        })

        binding.MultiImageBinding.setOnClickListener {

            // For type 2, the close event is routed by the source passed in; sources without a
            // branch report nothing.
            ModeController.runWithSource {

                if (1 == type) {
                    StartupTasks.onAwardClose()
                } else {
                    when (it) {
                        Source.DIVIDER -> {
                            EventDispatcher.reportError(app.text.strings.report.event.names.StringDecoder.closeEventName())
                        }
                        Source.SPLASH -> {
                            StartupTasks.onCloseFromSplash()
                        }
                        Source.DIALOG -> {
                            StartupTasks.onCloseFromDialog()
                        }
                        Source.RV -> {
                            StartupTasks.onCloseFromRv()
                        }
                        else -> {

                        }
                    }
                }
            }

            // The same -3 result is sent whether the dialog was closed here or confirmed through
            // the image.
            dispatchResult(-3)
            dismissAllowingStateLoss()
        }

        showPrice(2 == type, ProgressGauge.instance.formatValue(amount * 2.0f))

        // Draws the starting price; for type 1 it already shows the multiplied amount.
        refreshPrice(false)

        setDescription(ProgressGauge.instance.formatCurrent())

        binding.imageView.setOnClickListener {

            // Once the reward is multiplied or the dialog opened as type 2, a tap confirms without
            // requesting an ad.
            if (2 == type) {
                ModeController.runWithSource(SourceHandler)
                dispatchResult(-3)
                dismissAllowingStateLoss()
                return@setOnClickListener
            }

            StartupTasks.onVideoClick()

            AdController.requestAd(StringDecoder.decryptString(byteArrayOf(), 67), childFragmentManager) {

                when (it) {
                    AdStatus.AD_REWARD -> {
                        // Setting type to 2 makes the next image tap confirm, and makes
                        // refreshPrice hide SingleImageBinding.
                        type = 2
                        showPrice(true, "")
                        val value = amount * multiplier
                        refreshPrice(true)
                        // Runs before increaseValue, so the description shows the value from
                        // before this reward is added.
                        setDescription(ProgressGauge.instance.formatCurrent())
                        ProgressGauge.instance.increaseValue(value)
                    }
                    AdStatus.RENDER -> {

                        // On a RENDER status the image is replaced with the video tip string.
                        ImageLoader.showImage(getString(StringIds.videoTip), binding.imageView)

                    }
                    else -> {

                    }
                }
            }
        }


        binding.apply {
            // The ad is placed in adContainer, and its completion callback does nothing.
            AdController.showAdInContainer(StringDecoder2.decrypt(byteArrayOf(), 55), adContainer, this@AwardDialog) {
            }

        }
    }

    /**
     * When isAn is true, both the text and the compound drawables are replaced; otherwise only the
     * text is set.
     */
    fun showPrice(isAn: Boolean, amount: String) {
        if (isAn) {
            binding.actionText.text = StringDecoder2.decrypt(byteArrayOf(), 107)
            binding.actionText.setCompoundDrawables(null, null, null, null)
        } else {
            binding.actionText.text = SchemeHelper.withDefaultScheme(StringDecoder.decryptString(byteArrayOf(), 36))
        }

    }

    fun refreshPrice(isRm: Boolean) {
        // Trace with amount 0.5 and multiplier 3: type 1 gives a prefix of 1.5 and type 2 gives
        // 0.5; passing isRm true always gives 1.5.
        val prefix = if (1 == type) ProgressGauge.instance.formatValue(amount * multiplier) else ProgressGauge.instance.formatValue(amount)
        val amount1 = if (isRm) ProgressGauge.instance.formatValue(amount * multiplier) else prefix

        binding.SingleImageBinding.apply {
            // Visible only while type is 1.
            visibility = if (type == 1) View.VISIBLE else View.GONE

            text =
                StringDecoder.decryptString(byteArrayOf(), 155) + amount + ""
        }
        val str = if (1 == type) {
            StringDecoder.decryptString(byteArrayOf(), 246)

        } else StringDecoder.decryptString(byteArrayOf(), 118)

        // The amount1 part of the full string is styled with size 39, a parsed color and the final
        // flag, inside text that ends in 元.
        binding.priceText.text = SpanStyler.instance.sizeColorBold(
            "$str${amount1}元",
            amount1, 39,
            Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 219)), false
        )


    }


    /**
     * Reports confirmation for the source passed in; sources without a branch report nothing.
     */
    object SourceHandler: (Source) -> Unit{
        override fun invoke(p1: Source) {
            when (p1) {
                Source.DIVIDER -> {

                    EventDispatcher.reportError(app.text.strings.report.event.names.StringDecoder.confirmEventName())

                }
                Source.SPLASH -> {
                    StartupTasks.onConfirmFromSplash()

                }
                Source.RV -> {
                    StartupTasks.onConfirmFromRv()
                }
                Source.DIALOG -> {

                    StartupTasks.onConfirmFromDialog()
                }
                else -> {

                }
            }
        }
    }


    /**
     * Reports that the dialog was shown for the source passed in, and is used when type is not 1.
     */
    object SourceClickHandler: (Source) -> Unit{
        override fun invoke(p1: Source) {
            when (p1) {
                Source.DIVIDER -> {
                    EventDispatcher.reportError(app.text.strings.report.event.names.StringDecoder.showEventName())
                }
                Source.SPLASH -> {
                    StartupTasks.onShowFromSplash()

                }
                Source.RV -> {
                    StartupTasks.onShowFromRv()
                }
                Source.DIALOG -> {

                    StartupTasks.onShowFromDialog()
                }
                else -> {

                }
            }
        }
    }


    override fun onDestroyView() {
        // Stops the countdown while the binding is still available, before super tears the view
        // down.
        binding.MultiImageBinding.stopCountdown()

        super.onDestroyView()
    }


    fun setDescription(value: String) {
        // Appends the formatted gauge value to a fixed prefix.
        binding.StateHolder.text = StringDecoder2.decrypt(byteArrayOf(), 179) + value + ""
    }
}
