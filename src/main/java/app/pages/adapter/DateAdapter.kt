/*
 * Fills a grid with PageSelection.Timestamp items and writes each item's time as formatted text
 * into one view per cell. A single date formatter is built on first use and shared by every
 * binding.
 */
package app.pages.adapter

import app.databinding.ids.LayoutIds
import app.databinding.ids.ViewIds
import app.pages.model.PageSelection
import app.util.crypto2.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

internal class DateAdapter : BaseQuickAdapter<PageSelection.Timestamp, BaseViewHolder>( LayoutIds.gridLayout ) {

	fun dateFormat() = dateFormatLazy.value
	/**
	 * If building the formatter throws, it stays null and cells get null text instead of crashing.
	 */
	private val dateFormatLazy = lazy {
		try {
			SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(1, 70, 83, 86, -11, -95, 106, -29, -52, 124, -64, -88, -34, 78, 9, -10, 30, 7, 84, 20), 226))
		} catch ( ignore : Exception ) {
			null
		}
	}

	override fun convert( holder : BaseViewHolder, item : PageSelection.Timestamp ) {
		holder.setText(ViewIds.contentFrameId, dateFormat()?.format(item.timeMillis))
	}
}
