/*
 * Builds one row of the hot-list widget as RemoteViews on the swipe layout. bindItemOrEmpty shows
 * a status badge when there is no ShareInfo or its extra is null or empty. Otherwise it fills a
 * row whose text joins the position, a decoded separator and the extra. A filled row also carries
 * a fill-in intent holding the extra, which is merged into the list's pending-intent template when
 * the thumbnail is tapped.
 */
package app.news.appwidget.hot.remote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.fragment.bridge.LayoutResourceIds
import app.fragment.bridge.ViewResourceIds
import app.share.model.ShareInfo
import app.storage.AppContextHolder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2

class HotItemRemoteViews : RemoteViews(AppContextHolder.context.packageName, LayoutResourceIds.layoutSwipe) {


    fun bindItemOrEmpty(index: Int, info: ShareInfo?, status: Int) {
        if (info == null || info.extra.isNullOrEmpty()) {
            showStatus(status)
        } else {
            bindItem(index, info)
        }
    }

    fun showStatus(status: Int) {
        val viewThumb = ViewResourceIds.thumbId
        setViewVisibility(viewThumb, View.GONE)
        val viewEmpty = ViewResourceIds.badgeId
        setViewVisibility(viewEmpty, View.VISIBLE)
        // Status 1 and 2 each map to a decoded message; any other status leaves the badge text
        // blank.
        setTextViewText(viewEmpty, when (status) {
            1 -> StringDecoder2.decode(byteArrayOf(), 229)
            2 -> StringDecoder.decode(byteArrayOf(), 61)
            else -> ""
        })
    }

    fun bindItem(index: Int, info: ShareInfo) {
        val viewThumb = ViewResourceIds.thumbId
        setViewVisibility(viewThumb, View.VISIBLE)
        setViewVisibility(ViewResourceIds.badgeId, View.GONE)
        // index is zero-based, so index 0 is shown as 1, index 4 as 5.
        setTextViewText(ViewResourceIds.containerId, "${index + 1}${StringDecoder2.decode(byteArrayOf(), 180)}${info.extra}")
        // Only the first row, index 0, shows this view.
        setViewVisibility(ViewResourceIds.bindingId, if (index == 0) View.VISIBLE else View.GONE)
        val fillInIntent = Intent()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(byteArrayOf(), 238), info.extra)
        fillInIntent.putExtras(bundle)
        setOnClickFillInIntent(viewThumb, fillInIntent)
    }
}
