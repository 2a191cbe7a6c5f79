/*
 * Shows a transparent reward dialog, reached through a router path, that displays an amount title,
 * an animated value and a count, all read from fragment arguments. onActivityCreated runs
 * readArguments, then setupViews, then afterSetup. The fields must be filled before setupViews
 * reads them, or every display shows zero. setupViews fills the texts, starts the value animation,
 * passes money and count to progressLayout, and wires both buttons to report -2 and dismiss.
 * onStop cancels the progress layout's animation.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.anim.AnimType
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.DisplayInfo
import app.binding.enums.ProgressGauge
import app.databinding.cashprogress.LayoutBinding6
import app.lottie.overlay.SpanStyler
import app.animation.effect.AnimatorFactory
import app.ad.dialog.BaseBindingDialogFragment
import app.dialog.ui.DialogHelper
import app.util.DensityUtil

@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog :
    BaseBindingDialogFragment<LayoutBinding6>() {
    override val backgroundDrawable: Drawable
        get() = ColorDrawable(Color.TRANSPARENT)

    /**
     * Width is the screen width minus 74dp. For example, a 1080px screen at density 3 gives 1080 -
     * 222 = 858px.
     */
    override fun getDialogWidth(): Int {
        return DisplayInfo.getScreenWidth() - DensityUtil.dp2px(
            AppContextProvider.getContext(),
            74
        )
    }

    /**
     * These stay 0 until readArguments runs, and they remain 0 if arguments are null or a key is
     * missing.
     */
    private var count = 0
    private var money = 0f
    private var amount = 0f
    fun updateMoneyText(money: Float) {
        // A zero amount skips formatting and shows a fixed title; any other value shows a prefix
        // plus the formatted value, with only that value restyled at size 15 and a parsed color.
        if (money == 0f) {
            binding.titleText.text = StringDecoder.decode(byteArrayOf(), 13)
            return
        }
        val formattedMoney = ProgressGauge.instance.formatValue(money)
        binding.titleText.text = SpanStyler.sizeAndBackground(
            StringDecoder2.decode(byteArrayOf(), 135) + formattedMoney,
            formattedMoney,
            15,
            Color.parseColor(StringDecoder2.decode(byteArrayOf(), 40))
        )
    }

    fun setupViews() {
        updateMoneyText(amount)
        animateMoney(money)
        updateCount(count)
        bindCloseButton()

        // dismissAllowingStateLoss still dismisses when the host's state is already saved, where
        // plain dismiss would throw.
        binding.closeButton.setOnClickListener {
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
        DialogHelper.animateZoom(binding.actionButton, this@RedPacketDialog)
        // progressLayout takes money as its value and count as its maximum.
        binding.progressLayout.mMoney = money
        binding.progressLayout.mMax = count
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        readArguments()
        setupViews()
        afterSetup()
    }

    override fun onStop() {
        super.onStop()
        // Stops the progress animation so it does not keep running while the dialog is not
        // visible.
        binding.progressLayout.cancelAnimation()
    }

    fun readArguments() {
        // Missing keys fall back to getFloat's 0f and getInt's 0.
        arguments?.let {
            amount = it.getFloat(StringDecoder2.decode(byteArrayOf(), 161))
            money = it.getFloat(StringDecoder2.decode(byteArrayOf(), 124))
            count = it.getInt(StringDecoder.decode(byteArrayOf(), 83))
        }
    }


    fun afterSetup() {

    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutBinding6 {
        // attachToParent is false because the dialog fragment attaches the returned view itself.
        return LayoutBinding6.inflate(inflater, container, false)
    }

    fun animateMoney(money: Float) {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so this must run
        // after the view exists, as it does from onActivityCreated.
        val owner = viewLifecycleOwner
        val progressView = AnimatorFactory().createAnimation(
            owner,
            AnimType.VALUE
        ) {
            it.observe(viewLifecycleOwner, Observer { o ->
                if (o.isUpdate()) {
                    binding.countText.text = SpanStyler.sizeColorBold(
                        o.label + "",
                        o.label.orEmpty(),
                        53,
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 75)),
                        false
                    )
                }
            })
        }
        progressView.start(binding.countText, 1000, 66.01f, money)
    }

    fun bindCloseButton() {
        // Despite its name, this sets the action button's text and makes it report -2 and dismiss,
        // like closeButton.
        binding.actionButton.text = StringDecoder2.decode(byteArrayOf(), 39)
        binding.actionButton.setOnClickListener {
            notifyResult(-2)
            dismissAllowingStateLoss()
        }
    }

    fun updateCount(count: Int) {
        // The count is shown as its decimal digits followed by a fixed suffix.
        val countStr = count.toString() + StringDecoder.decode(byteArrayOf(), 222)
        binding.subtitleText.text = countStr
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 239)
            StringDecoder2.decode(byteArrayOf(), 193)
            StringDecoder2.decode(byteArrayOf(), 31)
            StringDecoder2.decode(byteArrayOf(), 113)
        }
    }
}
