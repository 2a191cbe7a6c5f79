/*
 * Wires ad items and share items into multi-type list adapters and builds small views used around
 * them. subscribeAd registers the ad binders and sends every ad event through handleAdResult to
 * one lifecycle listener. requestAd registers the share-item binders with a linker that picks one
 * binder per item. The other functions are independent helpers: a random tile factory, a padded
 * banner holder, a reorder of share items and a scaled text label. The object keeps no fields, so
 * calls share no state.
 */
package ads.cpu.feed

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.media.model.SingleConsumer
import app.ad.banner.model.AdController
import app.ad.banner.model.AdEvent
import app.ad.slot.model.AdSlot2
import app.ad.render.ViewFactory
import app.share.model.LifecycleListener
import app.share.model.ShareInfo
import app.share.model.StringPair
import app.storage.DensityUtil
import app.fragment.bridge.AppResourceIds
import app.fontscale.list.ContainerDelegate
import app.fontscale.list.FontScaleItem
import app.fontscale.list.SingleImageCardAdapter
import app.fontscale.list.TextItemAdapter
import app.fontscale.list.TitleAdView
import app.fontscale.list.TitleDelegate
import app.ui.card.list.CardGridAdapter
import app.ui.card.list.CardListAdapter
import app.ui.card.list.DetailAdapter
import app.ui.card.list.FooterAdapter
import app.ui.itemview.ContentViewDelegate
import app.ui.itemview.EmptyViewDelegate
import app.ui.itemview.FooterViewDelegate
import app.feature.home.model.HomeSection
import app.ui.text.ScalingTextView
import com.common.crypto.text.codec.StringDecoder
import app.multitype.Item
import app.multitype.ItemDelegate
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import kotlin.reflect.KClass
import app.holder2.PaddedBannerHolder

object AdActionHelper {
    init {
        StringDecoder.decode(byteArrayOf(), 118)
    }

    @JvmStatic
    fun handleAdResult(
        listener: LifecycleListener?,
        activity: FragmentActivity,
        event: AdEvent<AdSlot2>
    ) {
        // Only three statuses reach the listener: a shown ad goes to onStop, a click to onAttach
        // and an error to onPause. Every other status is dropped. With a null listener every
        // branch does nothing.
        when (event.status) {
            AdStatus.SHOW_SUCCESS -> {
                listener?.onStop(activity, event.payload as AdSlot2)
            }

            AdStatus.CLICK -> {
                listener?.onAttach(activity, event.payload as AdSlot2)
            }

            AdStatus.ERROR -> {
                listener?.onPause(activity, event.payload as AdSlot2)
            }

            else -> {}
        }
    }

    // Rotates between the three ad card layouts by position
    fun selectViewClass(i: Int): KClass<out ItemDelegate<AdController, *>> = when (i % 3) {
        // Worked positions: 4 % 3 = 1 gives DetailAdapter, 5 gives CardListAdapter, 6 gives
        // CardGridAdapter. A negative position gives a remainder of zero or below, so it also
        // falls to CardGridAdapter.
        1 -> DetailAdapter::class
        2 -> CardListAdapter::class
        else -> CardGridAdapter::class
    }

    fun subscribeAd(
        activity: FragmentActivity,
        adapter: Item,
        listener: LifecycleListener?
    ) {
        // One callback is shared by the section container and all four ad binders, so every ad
        // event, whichever view raised it, reaches the same listener.
        val callback = SingleConsumer<AdEvent<AdSlot2>> { event -> handleAdResult(listener, activity, event) }
        adapter.registerKotlinBinder(HomeSection::class, ContainerDelegate(activity, callback))
        adapter
            .bindKotlinType(AdController::class)
            .withBinders(
                CardGridAdapter(callback),
                DetailAdapter(callback),
                CardListAdapter(callback),
                FooterAdapter(callback)
            )
            .withKotlinClassLinker { position, item ->
                if (item.adConfig.format == 4) {
                    FooterAdapter::class
                } else {
                    selectViewClass(position)
                }
            }
    }

    fun requestAd(
        activity: FragmentActivity,
        adapter: Item,
        tag: String
    ) {
        adapter
            .bindKotlinType(ShareInfo::class)
            .withBinders(
                TextItemAdapter(tag),
                TitleAdView(tag),
                SingleImageCardAdapter(tag),
                FontScaleItem(tag),
                TitleDelegate(tag)
            )
            // Layout depends on the item type, otherwise on how many subtitles it has
            .withKotlinClassLinker { _, item ->
                when (item.type) {
                    // A type of 3 or 4 decides the layout alone, and subtitles are ignored. For
                    // other types, 3 or more subtitles give TitleAdView, 1 or 2 give
                    // TextItemAdapter, and a null or empty list gives TitleDelegate.
                    3 -> SingleImageCardAdapter::class
                    4 -> FontScaleItem::class
                    else -> {
                        val size = item.subtitle?.size ?: 0
                        if (size >= 3) {
                            TitleAdView::class
                        } else if (size > 0) {
                            TextItemAdapter::class
                        } else {
                            TitleDelegate::class
                        }
                    }
                }
            }
    }

    fun createRandomTile(index: Int): ViewFactory {
        // Picks 0, 1 or 2 with equal chance on each call, and 0 maps to ContentViewDelegate, so
        // repeated calls can return different tiles.
        val i = IntRange(0, 2).random(Random.Default)
        return when (i) {
            1 -> EmptyViewDelegate()
            2 -> FooterViewDelegate()
            else -> ContentViewDelegate()
        }
    }

    fun createPadding(index: Int): ViewFactory {
        val c = DensityUtil.instance.dpToPx(5.0f)
        val c1 = DensityUtil.instance.dpToPx(10.0f)
        // Rect takes left, top, right, bottom, so the holder gets 10 dp of horizontal inset and 5
        // dp of vertical inset, converted to pixels for the current screen density.
        return PaddedBannerHolder(Rect(c1, c, c1, c))
    }

    // Moves the first item of type 1 to the front of a copy of the list
    fun sortByType(items: List<ShareInfo>): List<ShareInfo> {
        val m = items.toMutableList()
        // With no match, indexOfFirst gives -1 and getOrNull gives null. If the match is already
        // first, i1 is 0. In both cases the copy is returned unchanged, and the input list is
        // never modified.
        val i1 = m.indexOfFirst { it.type == 1 }
        val match = m.getOrNull(i1)
        if (i1 > 0 && match != null) {
            // This swaps the two items rather than shifting the rest down. For example, types [2,
            // 3, 1, 4] become [1, 3, 2, 4].
            m[i1] = m[0]
            m[0] = match
        }
        return m
    }

    fun createLabel(context: Context, label: StringPair): TextView {
        return ScalingTextView(context).apply {
            text = label.first
            setTextSizeWithUnit(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
            // The color comes from a color state list, so it can change with the view state. The
            // 18 dip size is scaled by density, not by the user's font scale.
            setTextColor(ContextCompat.getColorStateList(context, AppResourceIds.appThemeId))
        }
    }
}
