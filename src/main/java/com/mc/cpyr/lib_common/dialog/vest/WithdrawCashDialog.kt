/*
 * Routed dialog fragment that shows a withdrawal prompt built from two float arguments, an amount
 * and a maximum. When the activity is created it reports that the dialog is shown, reads the
 * arguments, and then fills the views. This order matters because setupViews reads the fields that
 * readArguments sets. The confirm button's label depends on whether the amount reaches the
 * maximum. The close and confirm buttons each report a click and then dismiss the dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.lib.core.anim.animateZoom
import app.databinding.cashprogress.CashProgressBaseBinding
import app.ad.dialog.BaseBindingDialogFragment
import app.startup.tasks.StartupTasks
import app.lottie.overlay.DisplayHelper
import app.lottie.overlay.SpanStyler
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.DisplayInfo
import app.util.text.codec.strings.StringDecoder
import app.util.crypto2.StringDecoder2
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.DensityUtil as DimenUtils

@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<CashProgressBaseBinding>() {

    /**
     * Stays 0 when there are no arguments; Bundle.getFloat also returns 0f for a missing key, so
     * an empty bundle gives 0 for both fields.
     */
    private var money: Float = 0f
    private var maxAmount: Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashProgressBaseBinding {
        return CashProgressBaseBinding.inflate(inflater, container, false)
    }

    override fun getDialogWidth(): Int {
        // Width is the screen width less DimenUtils' pixel value for 74 dp, leaving that margin
        // around the dialog.
        return DisplayInfo.getScreenWidth() - DimenUtils.dpToPx(AppContextProvider.getContext(), 74)
    }


    override val backgroundDrawable: Drawable
        get() = ColorDrawable(android.graphics.Color.TRANSPARENT)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StartupTasks.onDialogShown()

        readArguments()
        setupViews()
        initExtras()
    }

    fun readArguments() {
        arguments?.let {
            money = it.getFloat(StringDecoder2.decode(byteArrayOf(), 210))
            maxAmount = it.getFloat(StringDecoder2.decode(byteArrayOf(), 221))
        }
    }

    fun setupViews() {
        // The headline shows the maximum, not the current amount.
        showAmount(maxAmount)
        showNotice()
        updateConfirmButton(money, maxAmount)

        binding.closeView.setOnClickListener {
            StartupTasks.onCloseClicked() // click
            dismiss()
        }

        binding.moneyView.mMoney = money
        // The maximum is truncated for this view, so 9.9 becomes 9.
        binding.moneyView.mMax = maxAmount.toInt()
    }

    fun showNotice() {
        val s = StringDecoder2.decode(byteArrayOf(), 188) + DisplayHelper.appName + StringDecoder2.decode(byteArrayOf(), 67)
        binding.noticeText.text = s
    }

    fun updateConfirmButton(money: Float, maxAmount: Float) {
        // With amount 10 and maximum 10 the first label is chosen; with 9.5 and 10 the second. Two
        // zero values also pick the first label.
        if (money >= maxAmount) {
            binding.confirmButton.text = StringDecoder2.decode(byteArrayOf(), 79)
        } else {
            binding.confirmButton.text = StringDecoder2.decode(byteArrayOf(), 32)
        }
        
        binding.confirmButton.let {
            animateZoom(it, this)
        }

        binding.confirmButton.setOnClickListener {
            val s = StringDecoder.decode(byteArrayOf(), 88)
            // the result of this comparison is not used
            s == binding.confirmButton.text
            StartupTasks.onConfirmClicked()

            dismiss()
        }
    }

    fun showAmount(money: Float) {
        // toInt truncates toward zero, so 12.7 shows as "12".
        val coinNum = money.toInt().toString()
        val coinStr = StringDecoder.decode(byteArrayOf(), 96) + coinNum + StringDecoder2.decode(byteArrayOf(), 182)
        // coinNum is passed as the part of coinStr to style, at size 63 with the parsed colour.
        val span = SpanStyler
            .sizeColorBold(
                coinStr,
                coinNum,
                63,
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 57)),
                false
            )
        binding.amountText.text = span
    }

    fun initExtras() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Runs once, when the class is first initialized, before any dialog instance exists.
         */
        init {
            // decoded values are not kept
            StringDecoder.decode(byteArrayOf(), 64)
            StringDecoder.decode(byteArrayOf(), 141)
            StringDecoder.decode(byteArrayOf(), 241)
        }
    }
}
