/*
 * Supplies the rows of a home-screen list widget. The service creates one factory per request. The
 * factory copies the widget id and item list from the provider's shared model on create and again
 * on each data change, and it builds every row from that copy. New data therefore reaches the list
 * only after a data-change notification makes the factory reload.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.main.base.common.content.NewsLogTag
import app.share.model.ShareInfo
import app.log2.log
import app.news.appwidget.hot.remote.HotItemRemoteViews
import app.util.crypto.strings.codec.StringDecoder
import app.util.crypto2.StringDecoder2

class HotListService : RemoteViewsService() {

    class ListViewFactory(context: Context) : RemoteViewsFactory {

        private var appWidgetId: Int = 0
        private var items: List<ShareInfo>? = null

        companion object {
            init {
                // Runs the string decoder once at class load; the result is unused.
                StringDecoder.decode(byteArrayOf(), 55)
            }
        }

        override fun onCreate() {
            NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 58), StringDecoder2.decode(byteArrayOf(), 213))
            val model = HotWidgetProvider.model
            // The model's mode field holds the widget id, which the provider writes through
            // setWidgetId.
            appWidgetId = model.mode
            items = model.items
        }

        override fun onDestroy() {
            NewsLogTag.log(StringDecoder2.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 175))
        }

        override fun onDataSetChanged() {
            NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 41), StringDecoder2.decode(byteArrayOf(), 171))
            val model = HotWidgetProvider.model
            appWidgetId = model.mode
            items = model.items
        }

        override fun getCount(): Int {
            // The count stays at 8 whatever the list size, so positions past the list's end get a
            // null item.
            return 8
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun getViewAt(position: Int): RemoteViews {
            // getOrNull gives null for a missing list or an out-of-range position, for example
            // position 5 with 3 items, and bindItemOrEmpty receives that null.
            val item = items?.getOrNull(position)
            NewsLogTag.log(StringDecoder.decode(byteArrayOf(), 43), StringDecoder2.decode(byteArrayOf(), 251) + item)
            val hotItem = HotItemRemoteViews()
            hotItem.bindItemOrEmpty(position, item, appWidgetId)
            return hotItem
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return ListViewFactory(this)
    }
}
