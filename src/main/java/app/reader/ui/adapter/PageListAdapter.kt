/*
 * Binds each PageRange to a list row. The row shows a coloured progress text, an action button
 * whose look and enabled state follow the selected flag and completion, an icon chosen by the
 * range's start, and a label built around the count. Taps on the action view reach the adapter's
 * child-click listener because init registers that view.
 */
package app.reader.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.reader.model.ChapterState
import app.res.ids6.ColorIds
import app.res.ids6.DialogIds
import app.res.ids6.LayoutIds
import app.res.ids6.ViewIds
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PageListAdapter(list: MutableList<ChapterState.PageRange>) :
    BaseQuickAdapter<ChapterState.PageRange, BaseViewHolder>(DialogIds.itemLayout, list) {

    init {
        // BaseQuickAdapter only forwards child clicks for view ids registered here. Without this
        // call, taps on the action view never reach the child-click listener.
        addChildClickViewIds(ViewIds.actionId)
    }

    public override fun convert(
        helper: BaseViewHolder,
        item: ChapterState.PageRange
    ) {
        val endValue = item.end
        val totalValue = item.count
        // Builds start, a decoded separator, end, "/" and count. For example, start 1, end 12 and
        // count 20 give 1, the separator, then 12/20.
        val text = StringBuilder().run {
            append(item.start)
            append(StringDecoder2.decryptString(byteArrayOf(), 55))
            append(endValue)
            append("/")
            append(totalValue)
            toString()
        }
        val builder = SpannableString(text)
        // A range counts as complete when end equals count. This choice sets the text colour here
        // and the button style further down.
        if (endValue == totalValue) {
            var color = ContextCompat.getColor(context, ColorIds.colorCurrent)
            // The span begins one character after the first match of a decoded string and runs to
            // the end of the text. If there is no match, indexOf returns -1 and the span covers
            // the whole text.
            val startIndex = text.indexOf(StringDecoder2.decryptString(byteArrayOf(), 216))
            builder.setSpan(
                ForegroundColorSpan(color),
                startIndex + 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            var color = ContextCompat.getColor(context, ColorIds.colorNormal)
            val startIndex = text.indexOf(StringDecoder.decryptString(byteArrayOf(), 31))
            builder.setSpan(
                ForegroundColorSpan(color),
                startIndex + 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(ViewIds.pageText, builder)
        // Branch order matters: a selected range that is also complete gets the back-style,
        // enabled button, not the icon style. Only the selected branch leaves the button enabled.
        when {
            item.selected -> {
                helper.setBackgroundResource(ViewIds.actionId, LayoutIds.layoutBackId)
                    .setText(ViewIds.actionId, StringDecoder.decryptString(byteArrayOf(), 228))
                    .setEnabled(ViewIds.actionId, true)
            }

            endValue == totalValue -> {
                helper.setBackgroundResource(ViewIds.actionId, LayoutIds.layoutIconId)
                    .setText(ViewIds.actionId, StringDecoder.decryptString(byteArrayOf(), 153))
                    .setEnabled(ViewIds.actionId, false)
            }

            else -> {
                helper.setBackgroundResource(ViewIds.actionId, LayoutIds.layoutBackId)
                    .setText(ViewIds.actionId, StringDecoder.decryptString(byteArrayOf(), 231))
                    .setEnabled(ViewIds.actionId, false)
            }
        }
        // Only a range starting at 1 gets the text-style icon; every other start gets the root
        // one.
        if (item.start == 1) {
            helper.setImageResource(ViewIds.pageIcon, LayoutIds.layoutTextId)
        } else {
            helper.setImageResource(ViewIds.pageIcon, LayoutIds.layoutRootId)
        }
        // The label places count between two decoded fragments.
        helper.setText(
            ViewIds.pageLabel, StringBuilder().run {
                append(StringDecoder.decryptString(byteArrayOf(), 212))
                append(item.count)
                append(StringDecoder2.decryptString(byteArrayOf(), 50))
                toString()
            }
        )
    }
}
