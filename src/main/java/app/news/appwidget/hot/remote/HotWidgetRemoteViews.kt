/*
 * Builds the main hot widget's RemoteViews; update fills the date area, then the header, then the
 * scrolling list. The header reads query and title from HotWidgetProvider.model and wires three
 * click targets. The header text opens HotInputActivity. The search view opens a web page for the
 * query, or HotNewsActivity for the title when the query is empty. The label sends a broadcast
 * back to HotWidgetProvider. The list is filled through HotListService, and each row's fill-in
 * intent is merged into a template that opens HotNewsActivity.
 */
package app.news.appwidget.hot.remote

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.fragment.bridge.LayoutResourceIds
import app.fragment.bridge.ViewResourceIds
import app.fragment.bridge.codec.QueryEncoder
import app.storage.AppContextHolder
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity
import com.vellafen.apiimpl.news.ui.hot.HotNewsActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import host.web.page.WebPageActivity

class HotWidgetRemoteViews : RemoteViews(AppContextHolder.context.packageName, LayoutResourceIds.layoutDialog) {

    companion object {
        // 日期初始化数据
        @JvmField
        val weekNames: List<String> = java.text.DateFormatSymbols.getInstance(Locale.getDefault()).weekdays.drop(1)

        init {
            // 静态初始化时调用解码，结果不使用
            StringDecoder2.decode(byteArrayOf(), 100)
        }
    }

    fun update() {
        bindDate()
        bindHeader()
        bindListAdapter()
    }

    fun bindListAdapter() {
        val intent = Intent(AppContextHolder.context, HotListService::class.java).apply {
            // Copying the intent's own URI form into its data makes intents that differ only in
            // extras compare as different, so the system does not reuse a list factory built for
            // another intent.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        val listId = ViewResourceIds.listId
        setRemoteAdapter(listId, intent)
        val itemClickIntent = Intent(AppContextHolder.context, HotNewsActivity::class.java)
        itemClickIntent.putExtra(StringDecoder.decode(byteArrayOf(), 61), listId)
        // 列表项点击模板
        val pendingIntentTemplate = PendingIntent.getActivity(AppContextHolder.context,3,itemClickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // Request codes 0, 1, 2 and 3 are used once each in this class, so FLAG_UPDATE_CURRENT
        // only refreshes the matching PendingIntent instead of replacing another one.
        setPendingIntentTemplate(listId, pendingIntentTemplate)
    }

    fun bindHeader() {
        val binding = HotWidgetProvider.model
        val container = ViewResourceIds.switchId
        val pending = PendingIntent.getActivity(AppContextHolder.context,0,
            Intent(AppContextHolder.context, HotInputActivity::class.java).apply {
                putExtra(StringDecoder2.decode(byteArrayOf(), 88), binding.query)
            }, PendingIntent.FLAG_UPDATE_CURRENT)
        // An empty query falls back to a decoded prefix followed by the title.
        val textName = if (binding.query.isNotEmpty()) binding.query else StringDecoder2.decode(byteArrayOf(), 164) + binding.title
        setTextViewText(container, textName)
        setOnClickPendingIntent(container, pending)

        // 详细页面
        val searcher = if (binding.query.isNotEmpty()) {
            // With a query, the detail target opens a web page carrying the raw query, its encoded
            // form and the number 2 under decoded keys.
            Intent(AppContextHolder.context, WebPageActivity::class.java).apply {
                putExtra(StringDecoder2.decode(byteArrayOf(), 207), binding.query)
                putExtra(StringDecoder2.decode(byteArrayOf(), 164), QueryEncoder.encode(binding.query))
                putExtra(StringDecoder.decode(byteArrayOf(), 192), 2)
            }
        } else {
            Intent(AppContextHolder.context, HotNewsActivity::class.java).apply {
                putExtra(StringDecoder2.decode(byteArrayOf(), 148), binding.title)
            }
        }
        val detailPending = PendingIntent.getActivity(AppContextHolder.context,1,searcher, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(ViewResourceIds.searchId, detailPending)

        // 发送广播到 HotWidgetProvider
        val broadcastPending =PendingIntent.getBroadcast(AppContextHolder.context, 2, Intent(AppContextHolder.context,HotWidgetProvider::class.java).apply {
            action = StringDecoder.decode(byteArrayOf(), 227)
        }, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(ViewResourceIds.labelId, broadcastPending)
    }



    fun bindDate() {
        // Two decoded patterns format the same instant, one for the title view and one for the
        // view with the recyclerId id.
        val formatHead = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 182), Locale.getDefault())
        val formatFoot = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 40), Locale.getDefault())
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val index = calendar.get(Calendar.DAY_OF_WEEK)
        val title = formatHead.format(date)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; Wednesday is 4 and reads
        // weekNames[3].
        val week = weekNames[index - 1]
        val year = formatFoot.format(date)

        setTextViewText(ViewResourceIds.titleId, title)
        setTextViewText(ViewResourceIds.textId, week)
        setTextViewText(ViewResourceIds.recyclerId, year)
    }




}
