/*
 * Wraps a native ad, described by an ADParam, as a BaseAdView. createAdapter fetches NativeData
 * from AdController, builds an AdDisplayInfo with a media view, size, deferred binding and click
 * forwarding, and caches it softly for reuse. showAd2 picks one of two display routes: render
 * through BaseAdView.showAd, or let AdController open the ad at the container's screen bounds. The
 * shown flag, the cached AdDisplayInfo and param.lockStatus are shared state: isReady sets shown
 * once, and onViewClear reads it to close the slot or unlock it.
 */
package ad.callback.logger

import app.media.model.TwoArgConsumer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.banner.model.AdDisplayInfo
import app.ad.cache.AdPool
import app.ad.slot.model.AdConfigEntry
import app.ad.slot.model.AdSlot2
import app.ad.view.base.BaseAdView
import app.log2.log
import app.media.AdViewFactory
import androidx.lifecycle.LifecycleOwner
import app.storage.DensityUtil
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ad.config.AdPlatformHelper
import ad.loader.base.LoggingAdCallback
import ad.sdk.manager.AdController
import com.brilavan.ad.common.ADParam
import com.brilavan.ad.nat.NativeData
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicBoolean

internal class NativeAdSlot(
  val config: AdConfigEntry,
  val param: ADParam,
  ) : BaseAdView() {

  val slotId = param.id
  private val logTag = "${StringDecoder2.decryptString(byteArrayOf(), 97)}${config.name}]"
  private val ecpm = param.ecpm
  /**
   * Atomic so the show callbacks and pool removal run once, even if isReady is called from several
   * threads.
   */
  private val shown = AtomicBoolean(false)
  /**
   * Soft reference, so the GC may drop the cached value under memory pressure, and createAdapter
   * then builds a new one.
   */
  var cachedAd: SoftReference<AdDisplayInfo>? = null

  override val type: String
    get() = param.type

  /**
   * Only the value 1 counts as locked; any other lockStatus reads as unlocked.
   */
  fun isLocked() = param.lockStatus == 1

  fun setLocked(lock: Boolean) {
    param.lockStatus = if (lock) 1 else 0
  }

  /**
   * The first call reports the show and removes this slot from AdPool; every call returns true.
   */
  override fun isReady(): Boolean {
      if(shown.compareAndSet(false, true)) {
        log(
          logTag, StringDecoder.decryptString(byteArrayOf(), 76))
        param.onSelfShow()
        param.onADShow()
        AdPool.instance.removeEntry(config.value, this)
      }
      return true
    }

  override fun createAdapter(
    viewContext: Context, positionName: String,
    owner: LifecycleOwner?, callback: LoggingAdCallback?,
  ): AdDisplayInfo {

    // A cached result is returned as is, so a new positionName is not recorded on that path.
    cachedAd?.get()?.let { return it }

    val view = AdController.shared().getNativeAd(param)
      ?: throw Exception(StringDecoder2.decryptString(byteArrayOf(), 97))

    param.positionName = positionName
    val createdView = createAdView(viewContext, view, owner, callback)
    cachedAd = SoftReference(createdView)
    return createdView
  }

  private fun createAdView(
    viewContext: Context,
    view: NativeData,
    owner: LifecycleOwner?,
    callback: LoggingAdCallback?,
  ): AdDisplayInfo {
    val slotId = param.id
    val title = view.oOoOo0OO() ?: ""
    val detail = view.oooOoo0() ?: ""
    val icon = view.oo0OOoO() ?: StringDecoder2.decryptString(byteArrayOf(), 230)

    // randomOrNull yields null for an empty list, so the chain falls back to OO0(), then to "".
    val video = view.oOOo0O0()?.randomOrNull()
      ?: view.OO0() ?: ""
    // With no OO0() value, image takes the same value as video.
    val image = view.OO0() ?: video
    val dataLogo = view.O0O0O0O()

    // Each of the three known values maps to its own code; any other value gives 4, which feeds
    // both createMediaView and AdDisplayInfo.
    val type = when (view.oO0OOOO0()) {
      StringDecoder2.decryptString(byteArrayOf(), 117) -> {
        1
      }

      StringDecoder2.decryptString(byteArrayOf(), 222) -> {
        3
      }

      StringDecoder.decryptString(byteArrayOf(), 223) -> {
        2
      }

      else -> 4
    }

    // The SDK's own media view is used when present; otherwise one is built from video and type.
    val rawMediaView = view.o0OoOOO0().let { createdView ->
      if (createdView == null) {
        log(logTag, StringDecoder.decryptString(byteArrayOf(), 242))
        AdViewFactory.instance.createMediaView(viewContext, video, type, owner)
      } else createdView
    }
    val origin = AdPlatformHelper.getAdSource(param)
    // orEmpty gives "" when extraMap or the key is missing.
    val realSource = param.extraMap?.get(StringDecoder.decryptString(byteArrayOf(), 206)).orEmpty()
    val adSource = AdPlatformHelper.toAdSource(realSource)
    log(logTag, StringDecoder2.decryptString(byteArrayOf(), 60) + realSource + StringDecoder.decryptString(byteArrayOf(), 180) +
      adSource + StringDecoder.decryptString(byteArrayOf(), 217) + origin)
    val mediaView = AdViewFactory.instance.wrapMtgView(rawMediaView, origin, adSource)
    val adDisplayInfo = AdDisplayInfo(
      slotId, title, detail, mediaView, type, view.oOOo0O0(), icon, image, dataLogo
    )

    // A missing or unparsable value becomes 0f; a value of "320" becomes 320f dp, which dpToPx
    // then converts to pixels.
    val adWidth = param.params[StringDecoder2.decryptString(byteArrayOf(), 106)]?.toFloatOrNull() ?: 0f
    val adHeight = param.params[StringDecoder.decryptString(byteArrayOf(), 95)]?.toFloatOrNull() ?: 0f
    adDisplayInfo.width = DensityUtil.dpToPx(adWidth)
    adDisplayInfo.height = DensityUtil.dpToPx(adHeight)

    log(logTag, StringDecoder.decryptString(byteArrayOf(), 130) +
      "$type${StringDecoder.decryptString(byteArrayOf(), 130)}$adWidth${StringDecoder2.decryptString(byteArrayOf(), 56)}$adHeight")
    // Binding is deferred: renderInto runs only when the consumer receives a container and its
    // views.
    adDisplayInfo.viewFinder = TwoArgConsumer { container, list ->
      renderInto(view, container, list)
    }

    adDisplayInfo.clickListener = View.OnClickListener { onAdClicked(callback, it) }

    return adDisplayInfo
  }

  fun showAd2(
    vg: AdSlot2,
    parent: AdViewHost,
    callback: LoggingAdCallback,
  ): Boolean {
    // When true, an open listener is registered and the result of showAd is returned; otherwise
    // the call always returns true.
    val chained = ad.config.AdPlatformHelper.isAdAvailable(config.type)
    log(
      logTag,
      "${StringDecoder2.decryptString(
        byteArrayOf(),
        168)}${vg.slotId}${
        StringDecoder2.decryptString(
          byteArrayOf(),
          152)}$chained")
    return if(chained) {
      AdController.shared().putOpenListener(param, callback)
      this.showAd(vg, parent, callback)
    } else {
      // Bounds come from the host's parent view, and are left unset if there is none.
      parent.getParent()?.let { putBounds(it) }
      AdController.shared().openAd(vg.slotId, param, parent, callback)
      true
    }
  }

  /** The engine draws a msg ad itself, at the place and size (px, on screen) of its container. */
  private fun putBounds(container: View) {
    val location = IntArray(2)
    container.getLocationOnScreen(location)
    param.setValue("width", container.width.toString())
    param.setValue("height", container.height.toString())
    param.setValue("x", location[0].toString())
    param.setValue("y", location[1].toString())
  }

  /**
   * The open listener is always cleared; the cache and status are reset only for types that
   * isAdAvailable accepts.
   */
  override fun onViewClear() {
    super.onViewClear()
    AdController.shared().putOpenListener(param, null)
    if(AdPlatformHelper.isAdAvailable(config.type)) {
      cachedAd = null
      log(
        logTag, "${StringDecoder2.decryptString(
          byteArrayOf(),
          133)}${shown.get()}")
      if(shown.get()) {
        param.setStatusClosed()
      } else {
        // An ad that was never shown is unlocked, so the slot can be used again.
        setLocked(false)
      }
    }
  }

  fun isDiscarded(): Boolean {
    return param.isDiscarded()
  }

  fun getEcpm() = ecpm

  companion object {

    /**
     * The clicked view is ignored, and onClick always receives null.
     */
    private fun onAdClicked(callback: LoggingAdCallback?, view: View) {
      callback?.onClick(null)
    }

    /** 将原生广告的可点击视图绑定到容器 */
    private fun renderInto(
      view: NativeData,
      container: ViewGroup,
      list: List<View?>,
    ) {
      // -1 is MATCH_PARENT, so the bound layout fills the container in both dimensions.
      view.oo000Oo(container, list, FrameLayout.LayoutParams(-1,-1))
    }
  }
}
