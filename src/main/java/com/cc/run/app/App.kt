/*
 * Sets up the application by creating an AppDelegate as its component and exposing the delegate's
 * intent handler. In the main process, onCreate sets up view action handling and binds a progress
 * gauge that runs from 0 to 100 with a limit of 99.5 and three decimals. Sub processes return
 * before that step. The delegate gives each process its own WebView data directory when it
 * attaches. When it initializes, it registers activity callbacks and runs a task that configures
 * the ad client's logging, named slots and timeouts. It also supplies the settings provider and a
 * plugin config that points at MainActivity.
 */
package com.cc.run.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import app.base.init.BaseApp
import app.binding.enums.GradeTable
import app.binding.enums.ProgressGauge
import app.binding.enums.ProgressMeter
import app.binding.enums.ThresholdTable
import app.clock.util.appinfo.LazyHolder
import app.core.info.AppInfo
import app.device.utils.ProcessNameHelper
import app.ads.loader.ClientConfig
import app.intent.dispatch.HandlerProvider
import app.intent.dispatch.IntentHandler
import app.lifecycle.scope.ActivityLifecycleAdapter
import app.lifecycle.scope.AppBase
import app.lifecycle.scope.AppInitializer
import com.quanenix.product.app.base.helper.RunOnceTask
import app.main.MainActivity
import app.main.router.IntentRouter
import ads.sdk.DefaultCacheLoader
import ads.sdk.IntPair
import ads.sdk.PluginConfig
import app.ui.click2.ViewActionConfig
import com.android.gfcctsdnm.twctsapple.R
import com.mc.cpyr.lib_common.game.bank.Decimal
import java.util.concurrent.Callable

class App : AppBase(), HandlerProvider {
    /**
     * The cast holds because createComponent returns an AppDelegate, which extends BaseApp.
     */
    override val handler: IntentHandler
        get() = (component as BaseApp).intentHandler

    override fun createComponent(): AppInitializer {
        return AppDelegate(this)
    }

    override fun onCreate() {
        super.onCreate()
        val currentProcessName = ProcessNameHelper.getCurrentProcessName()
        // Sub processes skip the view action and gauge setup below, so these only exist in the
        // main process.
        if (ProcessNameHelper.isSubprocessName(currentProcessName)) {
            return
        }
        ViewActionConfig.init()
        ProgressGauge.instance.bindGauge(
            ProgressMeter.Builder()
                .withInitialValue(0.0f)
                .withDecimal(Decimal.THREE_DECIMAL)
                .withFullValue(100.0f)
                .withLimit(99.5f)
                .withCustomTier(GradeTable())
                .withTier(ThresholdTable())
                .build())
    }

    class AppDelegate(app: Application) : BaseApp(app) {
        /**
         * The task is built with the delegate but runs only in initialize, after the activity
         * callbacks are registered.
         */
        private val initTask: Runnable = SettingsConfigurer()

        override fun initialize() {
            super.initialize()
            application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            initTask.run()
        }

        override fun createLogger(): IntentHandler {
            return IntentRouter()
        }

        override fun getSettings(): AppInfo {
            return LazyHolder.get().getProvider()
        }

        override fun attach(context: Context?) {
            super.attach(context)
            // On API 28 and later, processes sharing one WebView data directory conflict, so the
            // current process name is used as the suffix; this has to happen before any WebView is
            // created in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(
                    ProcessNameHelper.getCurrentProcessName()
                )
            }
        }

        override fun getUserInfo(): PluginConfig {
            // The activity class is handed over as a Callable, ClassProvider, which returns
            // MainActivity when called.
            return PluginConfig(false,
                IntPair(R.drawable.sty, R.drawable.gv8),
                ClassProvider,
                null,
                false,
                true,
                DefaultCacheLoader(application))
        }

        override fun getBaseUrl(): String? {
            return "MT"
        }

        object ClassProvider : Callable<Class<*>> {
            override fun call(): Class<*> = MainActivity::class.java
        }

        inner class ActivityCallbacks : ActivityLifecycleAdapter() {
            /**
             * This only forwards to the adapter, so activity creation currently adds nothing here.
             */
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
            }
        }

        private class SettingsConfigurer : RunOnceTask() {
            override fun execute() {
                // The ad client singleton gets logging, verbose and strict modes, four named
                // slots, and timeouts of 10000L for "video" and -1L for "msg".
                val instance: ClientConfig = ClientConfig.getInstance()
                instance.setGlobalLogging(true)
                instance.setVerbose(true)
                instance.setStrict(true)
                instance.addName("splash")
                instance.addName("msg")
                instance.addName("plaque")
                instance.addName("video")
                instance.setTimeout("video", 10000L)
                instance.setTimeout("msg", -1L)
            }
        }
    }
}
