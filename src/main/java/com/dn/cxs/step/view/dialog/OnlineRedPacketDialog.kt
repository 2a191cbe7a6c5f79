package com.dn.cxs.step.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.dialog.ui.FormatUtils
import app.step.core.main.databinding.DialogGetRedFivePacketBinding
import app.ui.dialog.binding.BtnDialogFragment

/**
 * The online red packet just opened: its amount, a button to double it by a video ([ACTION_DOUBLE])
 * and a close button ([ACTION_CLOSE]). In video mode the packet is already the doubled one.
 */
class OnlineRedPacketDialog() : BtnDialogFragment() {
    /** The mode and amount go into the arguments, so a dialog that the system recreates keeps them. */
    constructor(videoMode: Boolean, money: Float) : this() {
        arguments = Bundle().apply { putBoolean(ARG_VIDEO_MODE, videoMode); putFloat(ARG_MONEY, money) }
    }

    private val videoMode: Boolean get() = requireArguments().getBoolean(ARG_VIDEO_MODE)
    private val money: Float get() = requireArguments().getFloat(ARG_MONEY)

    private lateinit var binding: DialogGetRedFivePacketBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DialogGetRedFivePacketBinding.inflate(inflater, container, false)
        binding.tvMoney.text = FormatUtils.formatFloat(money, 2)
        binding.btnDouble.visibility = if (videoMode) View.GONE else View.VISIBLE
        binding.btnDouble.setOnClickListener { close(ACTION_DOUBLE) }
        binding.ivClose.setOnClickListener { close(ACTION_CLOSE) }
        return binding
    }

    private fun close(action: Int) {
        dispatchResult(action)
        dismissAllowingStateLoss()
    }

    companion object {
        val TAG: String = OnlineRedPacketDialog::class.java.simpleName
        const val ACTION_CLOSE = 0
        const val ACTION_DOUBLE = 1
        private const val ARG_VIDEO_MODE = "videoMode"
        private const val ARG_MONEY = "money"
    }
}
