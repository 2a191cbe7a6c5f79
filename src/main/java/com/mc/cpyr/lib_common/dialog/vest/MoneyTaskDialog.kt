/*
 * Shows a dialog on a transparent background with an amount, the remainder still needed to reach a
 * maximum, and a zooming button that requests an ad. The amount and maximum come from the fragment
 * arguments and are stored in two fields before any view is filled, so readArguments must run
 * before setupViews. Ad results come back through a callback to handleAdStatus, which starts a
 * source action, closes the dialog with a result code, or shows an error tip.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.resource.ids4.StringIds
import ad.popup.dialog.AdController
import app.dialog.ui.animateZoom
import app.databinding.cashprogress.CashButtonBinding
import app.ad.dialog.BaseBindingDialogFragment
import app.startup.tasks.StartupTasks
import app.lottie.overlay.ImageLoader
import app.lottie.overlay.ModeController
import app.lottie.overlay.SchemeHelper
import app.lottie.overlay.SpanStyler
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.DisplayInfo as PrefsHelper
import app.security.text.codec.strings.StringDecoder
import app.util.crypto2.StringDecoder2
import app.util.DensityUtil
import java.util.Locale

/**
 * Registers the dialog under a route path so it can be opened by that path instead of by class
 * reference.
 */
@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<CashButtonBinding>() {
    /**
     * Stays 0 when no arguments are supplied, which makes both the remainder and the progress
     * maximum 0.
     */
    private var maxMoney = 0f

    private var money = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashButtonBinding {
        return CashButtonBinding.inflate(inflater, container, false)
    }

    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)
    /**
     * The dialog is the screen width minus 74 dp converted to pixels, which leaves a margin on
     * each side.
     */
    override fun getDialogWidth(): Int =
         PrefsHelper.getScreenWidth() - DensityUtil.dp2px(AppContextProvider.appContext, 74)

    /**
     * Order matters: the arguments fill money and maxMoney, setupViews then shows them, and
     * onReady runs last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupViews()
        onReady()
    }

    /**
     * Stops the progress animation once the dialog is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        binding.progressView.cancelAnimation()
    }

    /**
     * Formats the amount with the default locale, then passes the same text as both the whole
     * string and the part to style, so size 63 and the color cover all of it.
     */
    private fun showMoney(money: Float) {
        val sm = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 146), money)
        val moneyText = "$sm"
        val spanMoney = "$moneyText"


        val spanText2 = SpanStyler.sizeColorBold(
            spanMoney,
            moneyText,
            63,
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 252)),
            false
        )
        binding.moneyTextView.text = spanText2
    }


    /**
     * getFloat returns 0f for a missing key. With null arguments, both fields keep their current
     * values.
     */
    private fun readArguments() {
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 116))
            maxMoney = it.getFloat(StringDecoder2.decode(byteArrayOf(), 2))
        }
    }


    fun onReady() {}

    private fun setupViews() {
        StartupTasks.onDialogShow()
        showMoney(money)
        showProgressText(money,maxMoney)
        setupAdButton()
        binding.closeView.setOnClickListener {
            StartupTasks.onCloseClick()
            dismiss()
        }

        binding.adButton.animateZoom(viewLifecycleOwner)
        // The amount is passed as a float, but the maximum is cut to an int, so 9.8 becomes 9.
        binding.progressView.mMoney=money
        binding.progressView.mMax=maxMoney.toInt()

    }

    /**
     * The remainder is max minus current, floored at 0. For example, max 10 and current 3.5 give
     * 6.5, while current 12 gives 0. Both the remainder and the whole-number max are colored where
     * they appear in the joined sentence.
     */
    private fun showProgressText(currentValue: Float, maxValue: Float) {
        val remainder=(if (maxValue>=currentValue){maxValue- currentValue} else {
            0f
        })
        val value = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 233), remainder)
        val max = "${maxValue.toInt()}"
        val text = StringDecoder.decode(byteArrayOf(), 80) + value + StringDecoder2.decode(byteArrayOf(), 34) + max + ""
        val spanMoney = "$value"
        val spanMax = "$max"

        val spanText2 = SpanStyler.colorMatches(text, arrayOf(spanMoney,spanMax),
            Color.parseColor(StringDecoder2.decode(byteArrayOf(), 158)))
        binding.progressTextView.text = spanText2
    }


    private fun setupAdButton() {
        val spanMoney = StringDecoder.decode(byteArrayOf(), 165)
        binding.adButton.text=SchemeHelper.withDefaultScheme(spanMoney)
        // Each click is reported first. The ad is then requested with childFragmentManager, and
        // every status it returns goes to handleAdStatus.
        binding.adButton.setOnClickListener {
            StartupTasks.onAdButtonClick()
            AdController.requestAd(StringDecoder.decode(byteArrayOf(), 185),childFragmentManager) { status ->
                handleAdStatus(status)
            }
        }
    }


    /**
     * SHOW_SUCCESS passes SourceClickAction to ModeController. CLOSE sets result code -2 and
     * dismisses without failing if state is already saved. ERROR shows the load-error text near
     * the close view. Any other status is ignored.
     */
    private fun handleAdStatus(status: AdStatus){
        when(status){
            AdStatus.SHOW_SUCCESS -> {
                StartupTasks.onAdShowSuccess()
                ModeController.withSource(SourceClickAction)
            }

            AdStatus.CLOSE -> {

                setResultCode(-2)
                dismissAllowingStateLoss()
            }

            AdStatus.ERROR -> {
                val tip = getString(StringIds.adLoadError)
                ImageLoader.showImage(tip, binding.closeView)


            }

            else -> {}
        }
    }

    companion object {
        // Decoded once when the class loads; the results are not kept.
        init {
            StringDecoder2.decode(byteArrayOf(), 232)
            StringDecoder2.decode(byteArrayOf(), 37)
            StringDecoder2.decode(byteArrayOf(), 185)
        }
    }
}
