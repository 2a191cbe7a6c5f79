/*
 * Sets up the Dp SDK and passes its init result to observers. initSdk builds a DPSdkConfig whose
 * init listener sends the SDK's result through onSdkInit into a LiveData that getInitResult
 * exposes. Before calling DPSdk.init, initSdk runs the dpId string through tryLoadConfig. That
 * parses it with parseConfig and hands the resulting c_2 object to a method found by reflection,
 * and the outcome picks which of two decoded keys init receives. The object keeps an attempt
 * counter and the LiveData across calls, while buildUserTag separately joins the current
 * navigation entry's label with an app id.
 */
package ads.cpu.feed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.log2.debug
import app.log2.warn
import app.ui.navigation.NavigationStore
import app.ui.navigation.RouteNames
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.proguard.al.c_2
import com.bytedance.sdk.dp.proguard.by.q_2
import com.bytedance.sdk.dp.proguard.k.f_2
import com.bytedance.sdk.dp.proguard.r.b_2
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Dp SDK 封装管理类
 * 负责初始化 Dp SDK、解析配置并通过反射注入
 */
object DpSdkManager {
    /**
     * initSdk reads this as a gate and returns early once the value reaches 3.
     */
    private val initAttempts = AtomicInteger(0)

    /** SDK 初始化结果，供外部监听 */
    private val initialized = MutableLiveData<Boolean>()

    /**
     * Runs once, when the object is first accessed, before any of its methods run.
     */
    init {
        // 类加载时预先调用解码器
        StringDecoder2.decode(byteArrayOf(), 91)
    }

    /**
     * 初始化 SDK 回调
     */
    fun onSdkInit(isSuccess: Boolean) {
        RouteNames.debug(
            StringDecoder.decode(byteArrayOf(), 120),
            StringDecoder2.decode(byteArrayOf(), 227)+isSuccess)
        // setValue must run on the main thread, so this relies on the init listener calling back
        // there; observers of getInitResult then see the new value.
        initialized.value = isSuccess
    }

    /**
     * 获取 SDK 初始化结果
     * @return MutableLiveData<Boolean> 可观察对象，用于监听初始化结果
     */
    fun getInitResult(): MutableLiveData<Boolean> = initialized

    /**
     * 解析并注入配置
     * @param configString 配置字符串
     * @return 是否成功加载配置
     */
    fun tryLoadConfig(configString: String?): Boolean {
        // Any Throwable from parsing or from the reflective call is printed and swallowed, so
        // callers only ever see false rather than an exception.
        try {
            val config = parseConfig(configString)
            if (config != null) {
                invokeConfigSetter(config)
                // True only when parsing produced a config and the reflective setter returned
                // without throwing.
                return true
            } else {
                // parseConfig returns null for null or empty input, and any null from b_2.a is
                // returned as is, so both cases end up here.
                RouteNames.debug(
                    StringDecoder.decode(byteArrayOf(), 41),
                    StringDecoder2.decode(byteArrayOf(), 154)
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 通过反射调用静态方法注入配置
     */
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Looks up a class by a decoded name and its declared method that takes one c_2 parameter. It
     * passes targetClass as the receiver, which reflection ignores for a static method. Lookup or
     * invocation failures reach the caller as the declared exceptions, and tryLoadConfig catches
     * them.
     */
    fun invokeConfigSetter(config: c_2) {
        val targetClass =
            Class.forName(StringDecoder.decode(byteArrayOf(), 212))
        val setterMethod = targetClass.getDeclaredMethod(
            StringDecoder.decode(byteArrayOf(), 116),
            c_2::class.java
        )
        // getDeclaredMethod can return a non-public method, and without this invoke would reject
        // it with IllegalAccessException.
        setterMethod.isAccessible = true
        // 静态方法，传入配置对象作为参数
        setterMethod.invoke(targetClass, config)
    }

    /**
     * 解析配置字符串为配置对象
     * @param configString 配置字符串
     * @return 配置对象，字符串为空时返回 null
     */
    fun parseConfig(configString: String?): c_2? {
        // For example, null or "" returns null without calling q_2, while any other string goes
        // through q_2.a and then b_2.a.
        if (configString == null || configString.isEmpty()) {
            RouteNames.debug(
                StringDecoder2.decode(byteArrayOf(), 56), StringDecoder2.decode(byteArrayOf(), 59)
            )
            return null
        }
        val decoded = q_2.a(configString)
        return b_2.a(decoded)
    }

    /**
     * 初始化 Dp SDK
     */
    fun initSdk(context: Context, dpId: String?) {
        // 计数达到 3 次时不再初始化
        if (initAttempts.get() >= 3) {
            // Logs the current count and returns before building a config or calling DPSdk.init,
            // so getInitResult receives no new value.
            RouteNames.warn(
                StringDecoder.decode(byteArrayOf(), 238),
                StringDecoder.decode(byteArrayOf(), 112) + initAttempts.get() + StringDecoder2.decode(byteArrayOf(), 139)
            )
            return
        }
        //构建参数
        val builder = DPSdkConfig.Builder()
            .debug(true)
            .initListener { isSuccess ->
                //初始化结果回调
                onSdkInit(isSuccess)
            }

        //不需要初始化appLog
        builder.needInitAppLog(false)
        val config = builder.build()

        // The config injection runs before DPSdk.init, and its success chooses which decoded key
        // init gets.
        val success = tryLoadConfig(dpId)
        if (success) {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 129), config)
        } else {
            DPSdk.init(context, StringDecoder2.decode(byteArrayOf(), 53), config)
        }
        //打印log
        val td = f_2.a

        // Logs whether config loading succeeded, together with field d of f_2.a.
        RouteNames.debug(
            StringDecoder.decode(byteArrayOf(), 107)
            ,StringDecoder.decode(byteArrayOf(), 68)+success+StringDecoder.decode(byteArrayOf(), 27)+td.d)
    }

    /**
     * 构建 userTag：userKey 与 appId 拼接
     */
    fun buildUserTag(appId: String?): String? {
        // A null or empty label is returned as is, and an empty appId returns the label alone;
        // otherwise the result is label, decoded separator, then appId.
        val appConfig = NavigationStore.instance.currentEntry
        val userKey = (appConfig?.label)
        if (userKey.isNullOrEmpty() || appId.isNullOrEmpty()) {
            return userKey
        }
        return userKey + StringDecoder.decode(byteArrayOf(), 191) + appId
    }
}
