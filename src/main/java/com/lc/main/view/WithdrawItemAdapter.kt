/*
 * Binds each withdrawal option into a cell with two text views. The upper view is a badge for the
 * remaining count. The lower one shows the amount with an enlarged unit character, on a background
 * chosen by isSelect. The fragment flips isSelect and calls notifyDataSetChanged, and this binder
 * turns those flags into the selected or normal background.
 */
package com.lc.main.view

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import app.resource.ids3.DrawableIds
import app.ui.databinding4.TextPairBinding
import app.amount.item.AmountStateItemData
import ui.adapter.click.SimpleAdapter
import app.ui.binding4.AbstractViewHolder
import app.ui.binding4.BindingViewHolder
import app.android.helpers.DisplayUtil
import kits.view.ext.ImageLoader

/**
 * Only resId is passed on to SimpleAdapter.
 */
class WithdrawItemAdapter(layoutId: Int, resId: Int) :
    SimpleAdapter<AmountStateItemData>(resId) {

    override fun newViewHolder(itemView: View): AbstractViewHolder<AmountStateItemData> {
        return object : BindingViewHolder<AmountStateItemData, TextPairBinding>(itemView) {
            override fun bindData(obj: AmountStateItemData) {
                val item = obj as AmountStateItemData

                // The badge appears only when times is non-empty and parses to a positive integer,
                // so "3" gives "剩余3次". Otherwise the text and background are cleared so that a
                // recycled cell keeps no old badge.
                if (item.data.times.orEmpty().isNotEmpty() && item.data.times.orEmpty().toInt() > 0) {
                    binding.withdrawCountTv.text = "剩余" + item.data.times.orEmpty() + "次"
                    ImageLoader.setTextDrawable(
                        binding.withdrawCountTv,
                        DrawableIds.bgWithdrawCount
                    )
                } else {
                    binding.withdrawCountTv.text = ""
                    binding.withdrawCountTv.background = null
                }
                
                // The unit character is appended and sized to 14dp alone, so "0.3" renders as
                // "0.3元" with only "元" resized.
                val value = SpannableString(item.data.money.orEmpty() + "元")
                value.setSpan(
                    AbsoluteSizeSpan(DisplayUtil.dpToPx(14f)),
                    value.length - 1,
                    value.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.withdrawAmountTv.text = value

                // Both branches set a drawable, so a recycled cell always matches the current
                // isSelect.
                if (item.isSelect) {
                    ImageLoader.setTextDrawable(
                        binding.withdrawAmountTv,
                        DrawableIds.bgWithdrawAmountSelected
                    )
                } else {
                    ImageLoader.setTextDrawable(
                        binding.withdrawAmountTv,
                        DrawableIds.bgWithdrawAmountNormal
                    )
                }
            }
        }
    }
}
