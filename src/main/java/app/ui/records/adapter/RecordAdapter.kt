/*
 * Lists page entries in a single data-bound layout, giving each row a numbered heading and its
 * formatted timestamp.
 */
package app.ui.records.adapter

import app.crypto.text.util.decryptString
import app.model3.PageList
import app.ui.binding.ids.LayoutIds
import app.ui.binding.layout2.ItemTitleBinding
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat

class RecordAdapter :
    BaseQuickAdapter<PageList.Page.Entry, BaseDataBindingHolder<ItemTitleBinding>>(
        LayoutIds.dialogLayout,
    ) {

    /**
     * One formatter, whose pattern comes from decryptString, is shared by every row;
     * SimpleDateFormat is not thread-safe, and here it is used only from convert.
     */
    val dateFormat = SimpleDateFormat(514595316.decryptString())

    override fun convert(holder: BaseDataBindingHolder<ItemTitleBinding>, item: PageList.Page.Entry) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.apply {
            // Rows are numbered from one, so position 0 shows 1 between the two decoded strings;
            // NO_POSITION (-1) would show 0.
            titleText.text = 2011693402.decryptString() + (holder.adapterPosition + 1) + 1650526618.decryptString()
            subtitleText.text = dateFormat.format(item.timestamp)
        }
    }

}
