package com.dn.cxs.step.view.dialog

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
class OnlineRedPacketDialog(private val videoMode: Boolean, private val money: Float) : BtnDialogFragment() {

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
    }
}
