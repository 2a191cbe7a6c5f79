/*
 * Implements AppInfo from three sources: identity strings from Utils, buy-channel values captured
 * by a CoreManager listener, and fixed integer codes from ConfigMapper. init must run first. It
 * sets the initialized flag once, starts the lazy ad core and registers the channel listener. The
 * listener refreshes the stored channels and posts an active flag to the LiveData returned by
 * getLoginState. Until init has run, the device-identity getters log and return an empty string.
 * Feature switches always come from the single CodeChecker held here.
 */
package api.config

import android.app.Activity
import android.content.Context
import app.ads.core.CoreManager
import app.ads.init.AdSdkInitializer
import app.clock.util.EventDispatcher
import app.core.info.FeatureSwitches
import app.core.info.AppInfo
import androidx.lifecycle.MutableLiveData
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.brilavan.core.kinetic.api.Constant.CFGTYPE
import com.brilavan.core.kinetic.common.param.Utils
import com.brilavan.track.TrackManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * RouteCore 的配置层实现。
 */
class KineticConfig : AppInfo {

    // ── 初始化状态 ──────────────────────────────────────────────────
    private val initialized = AtomicBoolean(false)

    // ── 渠道数据 ────────────────────────────────────────────────────
    private var buyChannel = ""
    /**
     * Both channel fields are written only by the listener in init and are read through
     * getUserAgent and getAppSecret. They stay empty until the first channel change.
     */
    private var buyChannel2 = ""
    /**
     * Holds no value until the listener posts one, so observers see nothing before a channel
     * change.
     */
    private val activeFlag = MutableLiveData<Boolean>()
    private val codeChecker = CodeChecker()
    // ── RouteCore 实现 ──────────────────────────────────────────────

    object Placeholder

    override fun init(context: Context) {
        // CAS 防止重复初始化；重复调用直接返回，不发射事件
        if (!initialized.compareAndSet(false, true)) return
        EventDispatcher.reportError(StringDecoder2.decryptString(byteArrayOf(), 122))
        // The ad core is initialized before the listener is registered.
        val lazy = AdSdkInitializer.getLazyCore()
        lazy.init(context)
        CoreManager.getManager().addChannelListenerIfMatched(object : CoreManager.ChannelListener {
            override fun onChannelChanged(orderId: String, currencyId: String) {
                // A null from Utils is stored as an empty string, which later counts as inactive.
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                val ignoredChannel = StringDecoder2.decryptString(byteArrayOf(), 189)
                val ignoredChannel2 = StringDecoder.decryptString(byteArrayOf(), 53)
                // Active only when buyChannel is non-empty and differs from both excluded values;
                // buyChannel2 plays no part.
                val isActive = buyChannel.isNotEmpty() && buyChannel != ignoredChannel && buyChannel != ignoredChannel2
                // postValue delivers on the main thread later. If several posts arrive before
                // delivery, observers may see only the last one.
                getLoginState().postValue(isActive)
                Logger.info(StringDecoder2.decryptString(byteArrayOf(), 237)
                        + buyChannel + StringDecoder2.decryptString(byteArrayOf(), 38)
                        + buyChannel2 + StringDecoder.decryptString(byteArrayOf(), 166)
                        + isActive)
            }
        })
    }

    /**
     * ConfigMapper gives CTYPE_GAME index 3, so this always returns 3.
     */
    override fun getVersionCode(): Int = ConfigMapper.typeToIndex(CFGTYPE.CTYPE_GAME)

    override fun getProjectId(): String = Utils.get_prjid()

    override fun getPackageName(): String = Utils.get_package_name()

    override fun getAppVersion(): String = Utils.get_app_ver()

    override fun getChannel(): String = Utils.getChannel()

    override fun getAppName(): String = Utils.get_appname()

    override fun getUserAgent(): String = buyChannel

    override fun getAppSecret(): String = buyChannel2

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            Logger.logChangeDebug(StringDecoder2.decryptString(byteArrayOf(), 186),
                StringDecoder.decryptString(byteArrayOf(), 162))
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            Logger.logChangeDebug(StringDecoder.decryptString(byteArrayOf(), 255),
                StringDecoder.decryptString(byteArrayOf(), 20))
            return ""
        }
        // The catch turns an exception into an empty string and the elvis turns null into one.
        // Either case falls through to the get_lsn fallback.
        var lsn: String = try {
            Utils.get_c_lsn()
        } catch (e: Exception) {
            ""
        } ?: ""
        if (lsn.isEmpty()) {
            // The fallback is not inside the try, so an exception here reaches the caller.
            lsn = Utils.get_lsn()
        }
        return lsn
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Logger.logChangeDebug(StringDecoder2.decryptString(byteArrayOf(), 138),
                StringDecoder.decryptString(byteArrayOf(), 42))
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getToken(): String {
        if (!initialized.get()) {
            Logger.logChangeDebug(StringDecoder.decryptString(byteArrayOf(), 222),
                StringDecoder2.decryptString(byteArrayOf(), 135))
            return ""
        }
        // Returns the same get_lsn value that getLsn uses as its fallback.
        return Utils.get_lsn()
    }

    /**
     * Fixed codes: getAppType returns 0, getSdkCode 2 and getChannelId 1.
     */
    override fun getAppType(): Int = ConfigMapper.typeToIndex(CFGTYPE.CTYPE_MM)

    override fun getSdkCode(): Int = ConfigMapper.typeToIndex(CFGTYPE.CTYPE_XYX)

    override fun getChannelId(): Int = ConfigMapper.typeToIndex(CFGTYPE.CTYPE_AD)

    override fun getAppId(): String = Utils.get_appid()

    override fun getAppKey(): String = Utils.get_appkey()

    /**
     * The level is passed unchanged to TrackManager as its active flag.
     */
    override fun setDebugLevel(i: Int) {
        TrackManager.getInstance().setActiveFlag(i)
    }

    override fun getLoginState(): MutableLiveData<Boolean> = activeFlag

    override fun attachActivity(activity: Activity) { }

    override fun detachActivity(activity: Activity) { }

    override fun getFeatureSwitches(): FeatureSwitches = codeChecker

    override fun setCurrentActivity(activity: Activity) { }

    /**
     * Looked up on every access rather than cached.
     */
    private val coreManager: CoreManager
        get() = CoreManager.getManager()

    override fun setUserId(userId: String) {
        CoreManager.getManager().setAppExtra(userId)
    }

    override fun refresh() {
        // Both refresh and clearSession ask CoreManager to update its state, the MM channel and
        // the AD config respectively.
        coreManager.updateMMChannel()
    }

    override fun clearSession() {
        coreManager.updateADConfig()
    }
}
