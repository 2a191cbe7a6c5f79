/*
 * Shows a money string in the title text and attaches a caller's click listener to the subtitle
 * text through setDebouncedClickListener.
 */
package com.lc.main.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ad.click.setDebouncedClickListener
import app.resource.ids3.LayoutIds
import app.ui.databinding4.TextImageBinding

class TopWithdrawalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), LayoutIds.layout_top_withdrawal_view, this, true
    ) as TextImageBinding

    /**
     * Reads back whatever the title currently displays, so the value is the displayed string, not
     * a separately stored number.
     */
    var money: String
        get() = binding.titleText.text.toString()
        set(moneyNumber) {
            binding.titleText.text = moneyNumber
        }

    fun setClickListener(listener: OnClickListener) {
        binding.subtitleText.setDebouncedClickListener(listener)
    }
}
