/*
 * Plugs app startup into the IAppCallback lifecycle. The attach hook installs a KineticConfig
 * provider in LazyHolder and starts the ad SDK with both the Application and its Context. The
 * create hook runs the SDK's initOnce, makes LogAdapter the default logger and registers
 * FallbackLogAdapter with ReportProvider. The remaining lifecycle hooks do nothing.
 */
package app.callback3

import android.app.Application
import android.content.Context
import app.clock.util.appinfo.LazyHolder
import app.log2.Logger
import api.config.KineticConfig
import app.tracking.log.FallbackLogAdapter
import app.tracking.log.LogAdapter
import app.ads.init.AdSdkInitializer
import app.report.tracking.provider.impl.ReportProvider
import app.util.crypto.text.decode.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * 应用生命周期回调类。
 *
 * 在 attach 与 create 阶段初始化 SDK、配置提供者和日志实现。
 */
class AppInitializer : IAppCallback {
    /**
     * Keeps the interface's default answer unchanged.
     */
    override fun isMainProcessOnly(): Boolean {
        return super.isMainProcessOnly()
    }
    override fun onAppAttachContext(app: Application, ctx: Context) {
        // 注册配置提供者
        LazyHolder.get().setProvider(KineticConfig())

        // 初始化 SDK
        AdSdkInitializer.sdkEntry.startSdk(app, ctx)
    }

    override fun onAppCreate(app: Application) {
        // 应用创建阶段的 SDK 初始化
        AdSdkInitializer.sdkEntry.initOnce(app)

        // 设置日志实现
        Logger.getDefaultInstance().value = LogAdapter()

        // 注册后备日志上报器
        ReportProvider.getInstance().register(FallbackLogAdapter())
    }

    override fun onAppCreateLater(app: Application) {
    }

    override fun onAppTrimMemory(app: Application, level: Int) {
    }

    override fun onAppLowMemory(app: Application) {
    }

    /**
     * Returns the largest possible Int, so no callback can report a higher priority value.
     */
    override fun getPriority(): Int {
        return Int.MAX_VALUE
    }

    class Sentinel

    companion object {
        init {
            StringDecoder.decryptString(byteArrayOf(), 254)
        }
    }
}
