/*
 * Binds each step record to a list row. The row shows the record's time formatted as a date and a
 * vertical bar filled to the share of the goal reached, with both tinted by whether the goal was
 * met.
 */
package app.step.ui

import android.util.Log
import app.network.session.formatDate
import app.res.ids4.LayoutResIds
import app.res.ids4.StringResIds
import app.res.ids4.ViewIds
import app.step.model.StepProgress
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.walk_run.module_step.view.VerticalProgress

class StepProgressAdapter : BaseQuickAdapter<StepProgress, BaseViewHolder>(LayoutResIds.itemLayoutId) {

    override fun convert(holder: BaseViewHolder, item: StepProgress) {
        holder.setText(
            ViewIds.frameViewId,
            formatDate(item.time, StringDecoder2.`decryptString`(byteArrayOf(), 246))
        )

        val progress = holder.getView<VerticalProgress>(ViewIds.containerViewId)
        // share of the goal reached, in percent
        val progressValue = item.count.toFloat() / item.goal * 100

        Log.i(StringDecoder2.`decryptString`(byteArrayOf(), 138), StringDecoder.`decryptString`(byteArrayOf(), 243) + progressValue)
        // The stored flag is used as is, not recomputed from count and goal. The two branches
        // differ only in the color resource.
        if (item.achieved) {
            val color = StringResIds.colorPrimaryRes
            holder.setTextColorRes(ViewIds.frameViewId,color)
            // toInt truncates, so 75.9 fills the bar to 75.
            progress.setProgress(progressValue.toInt(),color)
        } else {
            val color = StringResIds.colorAccentRes
            holder.setTextColorRes(ViewIds.frameViewId,color)
            progress.setProgress(progressValue.toInt(),color)
        }
    }
}
