/*
 * Hosts a web page drawn by WbWebDraw that can show native ads inside itself. onCreate opens the
 * page and hands it an AdCallback, which the page calls to check whether an ad id is configured,
 * request ads, forward named events, position an ad container and close the activity. When the
 * page reports a rectangle, the callback finds the WebView, works out a scaled frame, and posts a
 * task that puts a new FrameLayout into the web view and loads an ad into it. Clicks report result
 * 1 and show failures report 0 back to the page. AdCallback keeps the last ad id and the current
 * container; loadAd sets the container and oo0OOoO clears it.
 */
package app.webad

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ads.loader.AdLoader
import app.ads.loader.ClientConfig
import app.clock.util.EventDispatcher
import app.executor.TaskExecutor
import app.h5.play.IdResources
import app.h5.play.env.DisplayHelper
import app.lifecycle.scope.StatefulBase
import app.logger.Logger
import app.media.model.SingleConsumer
import app.res.host.HostActivity
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import app.util.screen.DensityUtil
import app.util.screen.DimensionUtils
import app.util.text.TextConstants
import app.view.drawable.RoundedStrokeDrawable
import app.view.ext.removeFromParent
import com.libVigame.draw.WbWebDraw
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class WebAdActivity : StatefulBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webDraw = WbWebDraw(this)
        // The callback gets both the activity and the draw object, so it can load ads for this
        // activity and send results back to the same page.
        webDraw.openWebDraw(this, false, AdCallback(this, webDraw))
    }

    override fun onReady() {
    }

    class AdCallback(private val activity: HostActivity, val webDraw: WbWebDraw) : WbWebDraw.oOOooOo {
        private val logger get() = Logger.getTaggedLogger(StringDecoder2.decode(byteArrayOf(), 142))
        /**
         * Holds the id from the last rectangle report and is read later by loadAd; it stays empty
         * until the first report.
         */
        private var adId: String = ""

        override fun O0O0O0O(adId: String?, x: Int, y: Int, width: Int, height: Int) {
            logger.info(StringDecoder2.decode(byteArrayOf(), 201) + adId + StringDecoder.decryptString(byteArrayOf(), 177) + x + StringDecoder2.decode(byteArrayOf(), 33) + y + StringDecoder2.decode(byteArrayOf(), 250) + width + StringDecoder2.decode(byteArrayOf(), 162) + height + ")")
            // A null or empty id falls back to the TextConstants default, so loadAd never sends an
            // empty id.
            this.adId = if (adId.isNullOrEmpty()) TextConstants.decodeText164() else adId

            // Scans the container's children in index order and takes the first WebView; if there
            // is no container or no WebView, nothing is laid out.
            val container = activity?.findViewById<FrameLayout>(IdResources.secondaryId)
            val webView = container?.let {
                (0..it.childCount - 1).map { index -> it.getChildAt(index) }.firstOrNull { it is WebView } as? WebView
            }

            webView?.let { layoutWebView(it, x, y, width, height) }
        }

        override fun o0ooO(adId: String?): Boolean {
            logger.info(StringDecoder2.decode(byteArrayOf(), 108) + adId + "]")
            // Returns true only when the primary config has an entry for this id at index 0; a
            // null id is looked up as an empty string.
            return ClientConfig.getInstance().primary?.findEntry(adId ?: "", 0) != null
        }

        override fun oOOooOo(adId: String?) {
            logger.info(StringDecoder2.decode(byteArrayOf(), 8) + adId + "]")
            val adIdentifier = adId ?: ""
            // The entry's type is sent back with every result; it is empty when no entry matches.
            val word = ClientConfig.getInstance().primary?.findEntry(adIdentifier, 0)?.type ?: ""
            AdLoader.getInstance().loadAdForActivity(adIdentifier, activity, activity, object : SingleConsumer<AdEvent<AdSlot2>> {
                override fun accept(event: AdEvent<AdSlot2>) {
                    logger.info(TextConstants.decodeText260() + StringDecoder2.decode(byteArrayOf(), 43) + event)
                    // Only clicks (1) and show failures (0) are reported to the page; all other
                    // statuses are logged and ignored.
                    when (event.status) {
                        AdStatus.CLICKED -> webDraw.returnAdResult(word, 1, adIdentifier)
                        AdStatus.SHOW_FAIL -> webDraw.returnAdResult(word, 0, adIdentifier)
                        else -> {}
                    }
                }
            })
        }

        /**
         * The container most recently passed to loadAd, kept so oo0OOoO can detach it later.
         */
        private var hostLayout: ViewGroup? = null

        override fun oOoOoo0(eventName: String?, params: Map<String, String>?) {
            logger.info(StringBuilder().append(StringDecoder2.decode(byteArrayOf(), 80)).append(eventName).append(StringDecoder2.decode(byteArrayOf(), 101)).append(params?.size).append(')').toString())
            // Null or empty event names are dropped, and null params are broadcast as an empty
            // map.
            if (eventName.isNullOrEmpty()) return

            EventDispatcher.broadcast(eventName!!, params ?: emptyMap())
        }

        override fun oO0OOoo0() {
            logger.info(StringDecoder2.decode(byteArrayOf(), 199))
            activity?.finish()
        }

        class ClearWebViewTask(private val view: WebView) : Runnable {
            override fun run() {
                view.removeAllViews()
            }
        }

        fun layoutWebView(view: WebView?, x: Int, y: Int, width: Int, height: Int) {
            view ?: return
            // A rectangle at 0,0 counts as a request to clear: the web view's children are removed
            // and no container is built.
            if (x == 0 && y == 0) {
                logger.warn(StringDecoder2.decode(byteArrayOf(), 59))
                TaskExecutor.getInstance().post(ClearWebViewTask(view))
                return
            }
            val context = view.context

            // Sizes and places the ad container inside the web view, scaled from the page's coordinates
            val adTask = Runnable {
                val adContainer = FrameLayout(context)
                // Real metrics cover the whole display, while the resources metrics below cover
                // the app area, so page coordinates are scaled from one to the other.
                val displayMetrics = DisplayMetrics().apply {
                    val windowManager = DimensionUtils.getWindowManager(context).defaultDisplay
                    windowManager.getRealMetrics(this)
                }

                val statusBarHeight = DisplayHelper.getStatusBarHeight(context)
                val realScreenWidth = displayMetrics.widthPixels
                val realScreenHeight = displayMetrics.heightPixels
                val metrics = context.resources.displayMetrics
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels

                val margin = 24
                // Space below the web view, minus a 24dp margin and the status bar, e.g. 2400 -
                // 2000 - 72 - 80 = 248 at 3x density.
                val bottomSpace = realScreenHeight - view.height - DensityUtil.dp2px(view.context, margin) - statusBarHeight
                val safeHeight = DensityUtil.dp2px(view.context, margin)
                // Shifts y up by 40dp and maps it from app height onto the band above the bottom
                // space, e.g. (600-120)/2300*(2400-248-72-80) ≈ 417.
                val topMargin = (y - DensityUtil.dp2px(view.context, 40)).toFloat() / screenHeight * (realScreenHeight - bottomSpace - safeHeight - statusBarHeight)
                val leftMargin = x.toFloat() / screenWidth * realScreenWidth

                val contentVPadding = 10
                val btnHeight = 36
                val paddingPx = DensityUtil.dp2px(view.context, contentVPadding)
                val btnHeightPx = DensityUtil.dp2px(view.context, btnHeight)
                val paddingTotal = paddingPx * 2
                // Height left for content after top, bottom and vertical padding, e.g.
                // 2400-(248+417+72)-80-60 ≈ 1523.
                val contentHeight = realScreenHeight - (bottomSpace + topMargin + safeHeight) - statusBarHeight - paddingTotal

                // Width from the 4:2.3 ratio minus button and padding, e.g. 1523*4/2.3-108-60 ≈
                // 2480.
                var calWidth = (contentHeight * 4 / 2.3 - btnHeightPx - paddingTotal).toInt()
                val layoutParams = ViewGroup.MarginLayoutParams(-1, -2)
                if (calWidth > realScreenWidth) {
                    // If the width is too wide, it falls back to the screen width minus the left
                    // margin on both sides, e.g. 1080-2*40 = 1000.
                    calWidth = realScreenWidth - leftMargin.toInt() * 2
                }
                // A width of zero or less keeps MATCH_PARENT.
                if (calWidth > 0) {
                    layoutParams.width = calWidth
                }
                adContainer.layoutParams = layoutParams
                // Centers the container horizontally using integer division, e.g. (1080-1000)/2 =
                // 40.
                adContainer.translationX = (realScreenWidth - calWidth) / 2 * 1.0f
                adContainer.translationY = (topMargin + paddingPx) * 1.0f
                adContainer.background = RoundedStrokeDrawable.create(Color.WHITE, 8f)

                // Removes any earlier container first, so only one ad frame is inside the web
                // view.
                view.removeAllViews()
                view.addView(adContainer)
                loadAd(adContainer)
            }

            TaskExecutor.getInstance().post(adTask)
        }

        fun loadAd(layout: FrameLayout) {
            // Stops when there is no activity; otherwise records the layout so a later oo0OOoO can
            // detach it.
            activity ?: return
            hostLayout = layout
            val word = ClientConfig.getInstance().findNode(adId)?.type ?: ""
            AdLoader.getInstance().loadAdIntoView(adId, layout, activity, AdResultListener(word, adId, this, layout))
        }

        override fun oo0OOoO(adId: String?) {
            logger.info(StringDecoder.decryptString(byteArrayOf(), 51) + adId + "]")
            // hostLayout is cleared before posting, so a repeat call posts a null group, which the
            // task ignores.
            val layout = hostLayout
            hostLayout = null
            TaskExecutor.getInstance().post(ClearViewGroupTask(layout))
        }

        class AdResultListener(private val word: String, private val adId: String, private val callback: AdCallback, layout: FrameLayout) : SingleConsumer<AdEvent<AdSlot2>> {
            override fun accept(event: AdEvent<AdSlot2>) {
                callback.logger.info(TextConstants.decodeLogPrefix() + ":" + event)
                when (event.status) {
                    AdStatus.CLICKED -> callback.webDraw.returnAdResult(word, 1, adId)
                    AdStatus.SHOW_FAIL -> callback.webDraw.returnAdResult(word, 0, adId)
                    else -> {}
                }
            }
        }

        /**
         * Detaches the group from its parent before clearing its children; a null group is a
         * no-op.
         */
        class ClearViewGroupTask(private val group: ViewGroup?) : Runnable {
            override fun run() {
                group ?: return
                removeFromParent(group)
                group.removeAllViews()
            }
        }
    }
}
