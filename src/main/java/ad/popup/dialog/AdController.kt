/*
 * Routes ad requests for a named ad source through three paths. The listener path launches the ad
 * and turns each AdStatus into a listener callback. The container path passes statuses straight to
 * a lambda. The FragmentManager path wraps the listener path so that listener calls become
 * statuses again. The listener path first checks isAdAvailable and may skip loading entirely.
 * Shared state lives in this singleton: every launch result overwrites adCount, and adShowing, set
 * beforehand through setAdShowing, decides whether a toast appears on SHOW_SUCCESS.
 */
package ad.popup.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import app.ads.loader.AdLoader
import app.ads.loader.ClientConfig
import app.ad.hostimpl.HostFactory
import app.ad.render.ViewFactory
import ad.launcher.AdController as AdLauncher
import app.logger.Logger
import app.storage.AppContextHolder
import app.clock.util.EventDispatcher
import app.clock.util.DeviceInfo
import app.resource.ids4.LayoutIds
import app.resource.ids4.tabs.TabItemView
import app.util.security.strings.codec.StringCipher
import app.util.security.strings.codec.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.holder2.AdBindingHolder
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * 广告控制器
 */
object AdController {
    
    // 最近一次广告结果携带的数值
    private var adCount: Int = 0
    // 为 true 时，广告展示成功后弹出提示 Toast
    private var adShowing: Boolean = false

    /**
     * Holds the value from the latest launch result only; it is 0 until the first result arrives
     * and is not reset between requests.
     */
    fun getAdCount(): Int = adCount

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    /**
     * 读取广告位配置，并返回开关状态
     */
    fun isAdAvailable(adSource: String): Boolean {
        // The return value is exactly this flag; when it is true, an error event is also reported,
        // and the config lookup below does not change the result.
        val privacyAccepted = DeviceInfo.isPrivacyAccepted()
        if (privacyAccepted) {
            EventDispatcher.reportError(StringDecoder.decryptString(
                byteArrayOf(), 191
            ))
        }
        
        // 获取配置
        val adConfig = ClientConfig.getSettings().getCategorySettings(adSource)
        adConfig?.type
        
        return privacyAccepted
    }
    
    /**
     * 展示广告并分发状态回调
     */
    fun showAd(adSource: String, listener: AdEventListener) {
        // 开关开启且监听方未接管展示时，不加载广告，直接依次回调
        if (isAdAvailable(adSource) && !listener.onAdShow()) {
            // In this branch the listener receives onDisplay, onLoad and onClose in that order and
            // nothing is launched; through requestAd these arrive as SHOW_SUCCESS, REWARD, CLOSE.
            listener.onDisplay()
            listener.onLoad()
            listener.onClose()
            return
        }
        
        // Every result delivered to this lambda is logged, stored into adCount and then dispatched
        // by its status.
        AdLauncher.launchAd(
            AppContextHolder.context, 
            adSource, 
            true
        ) { adResult ->
            createSession().info(StringDecoder.decryptString(
                byteArrayOf(), 27
            )+ adResult + "]")
            
            // Overwritten on each result, so getAdCount returns the position from the most recent
            // one.
            adCount = adResult.payload.position
            createSession().info(StringDecoder.decryptString(
                byteArrayOf(), 74
            )+ adCount + "]")
            
            // The mapping is not name for name: LOAD_SUCCESS goes to onSkip, LOAD_END to onReward,
            // REWARD to onLoad and NORMAL to onDismiss. requestAd applies the inverse, so statuses
            // come back unchanged. Statuses not listed here are dropped.
            when (adResult.status) {
                AdStatus.NORMAL -> listener.onDismiss()
                AdStatus.LOAD_SUCCESS -> listener.onSkip()
                AdStatus.LOAD_END -> listener.onReward()
                AdStatus.SHOW_SUCCESS -> {
                    // The toast is shown before onDisplay, and only while adShowing is true.
                    if (adShowing) displayToastView()
                    listener.onDisplay()
                }
                AdStatus.CLICK -> listener.onClick()
                AdStatus.REWARD -> listener.onLoad()
                AdStatus.CLOSE -> listener.onClose()
                AdStatus.ERROR -> listener.onError(adResult.message)
                else -> {}
            }
        }
    }
    
    /**
     * 显示广告到容器
     */
    fun showAdInContainer(
        adSource: String,
        container: ViewGroup,
        adBinding: LifecycleOwner,
        factory: ViewFactory = AdBindingHolder(),
        callback: (AdStatus) -> Unit
    ) {
        // Statuses are passed to the callback unchanged; HostFactory wraps the container, and the
        // lifecycle owner is handed to the loader.
        AdLoader.getInstance().loadAd(
            adSource,
            HostFactory.forGroup(container),
            adBinding,
            factory
        ) { adResult ->
            callback(adResult.status)
        }
    }
    
    /**
     * This overload and the two below forward to showAdInContainer; when no factory is given, the
     * default builds a new AdBindingHolder on each call.
     */
    fun showAd(
        adSource: String,
        container: ViewGroup,
        adBinding: LifecycleOwner,
        factory: ViewFactory = AdBindingHolder(),
        callback: (AdStatus) -> Unit
    ) = showAdInContainer(adSource, container, adBinding, factory, callback)

    fun loadAd(
        adSource: String,
        container: ViewGroup,
        adBinding: LifecycleOwner,
        factory: ViewFactory = AdBindingHolder(),
        callback: (AdStatus) -> Unit
    ) = showAdInContainer(adSource, container, adBinding, factory, callback)

    fun createAdView(adSource: String, container: ViewGroup, adBinding: LifecycleOwner, onStatus: (AdStatus) -> Unit) =
        showAdInContainer(adSource, container, adBinding, callback = onStatus)

    /**
     * This overload, requestAd2 and showRewardAd all forward their arguments unchanged to
     * requestAd.
     */
    fun showAd(key: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = requestAd(key, fm, callback)

    fun requestAd2(key: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = requestAd(key, fm, callback)

    fun showRewardAd(key: String, fm: FragmentManager, callback: (AdStatus) -> Unit) = requestAd(key, fm, callback)

    /**
     * Both config accessors return a new TabItemView on each call.
     */
    fun defaultConfig(): TabItemView = createAdConfig()

    fun defaultAdConfig(): TabItemView = createAdConfig()

    fun defaultListener(): ViewFactory = AdBindingHolder()

    /**
     * 创建广告配置项
     */
    fun createAdConfig(): TabItemView {
        return TabItemView()
    }
    
    /**
     * 请求广告权益
     */
    fun requestAd(key: String, fm: FragmentManager, callback: (AdStatus) -> Unit) {
        // Each override calls its super method first, then reports the status that showAd maps to
        // it; for example, onLoad reports REWARD because showAd dispatches REWARD to onLoad.
        showAd(key, object : AdEventLogger() {
            override fun onLoad() {
                super.onLoad()
                callback(AdStatus.REWARD)
            }
            
            override fun onDisplay() {
                super.onDisplay()
                callback(AdStatus.SHOW_SUCCESS)
            }
            
            override fun onSkip() {
                super.onSkip()
                callback(AdStatus.LOAD_SUCCESS)
            }
            
            override fun onReward() {
                super.onReward()
                callback(AdStatus.LOAD_END)
            }
            
            override fun onClick() {
                super.onClick()
                callback(AdStatus.CLICK)
            }
            
            override fun onClose() {
                super.onClose()
                callback(AdStatus.CLOSE)
            }
            
            override fun onError(errorMsg: String) {
                super.onError(errorMsg)
                callback(AdStatus.ERROR)
            }
            
            override fun onDismiss() {
                super.onDismiss()
                callback(AdStatus.NORMAL)
            }
        })
    }
    
    private fun displayToastView() {
        val toast = Toast(AppContextHolder.context)
        // The layout is inflated with no parent, then shown as a long toast centered on screen
        // using the application context.
        val layout = LayoutInflater.from(AppContextHolder.context).inflate(LayoutIds.adToast, null)
        toast.view = layout
        toast.duration = Toast.LENGTH_LONG
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
    
    /**
     * The tagged logger is fetched again on every log call rather than cached.
     */
    private fun createSession(): Logger.TagLogger {
        return Logger.getTaggedLogger(StringCipher.decryptString(
            byteArrayOf(), 179
        ))
    }
}
