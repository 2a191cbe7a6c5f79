/*
 * Runs a splash screen as a two-step pipeline. The first step may show an ad chosen by a position
 * passed in the launching intent. The second step looks up a route from the deep-link values and,
 * when that route is not empty, finishes this screen and navigates to it. onReady reads the intent
 * extras into fields before adding the steps, so both steps can see them. The pipeline itself runs
 * in a coroutine launched on the activity's scope.
 */
package app.splash4

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.kits.deeplink.DeepLinkAd
import core.crypto.text.string.codec.StringDecoder
import app.util.crypto2.StringDecoder2
import app.media.model.SingleConsumer
import app.ad.splash.SplashAdFragment
import ad.launcher.AdController
import app.crash.WindowHelper
import app.lifecycle.scope.StatefulBase
import app.toast.resume.RouterContext
import core.framework.base.kit.app.step.ResumeContFactory
import core.framework.base.kit.app.step.StatisticsCategory
import core.framework.base.track.ad.AdEventKeys
import core.monitor.health.watch.SplashHealthMonitor
import app.clock.util.EventDispatcher
import app.settings.registry.SettingsRegistry
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/open/fragment/splash")
class SplashActivity : StatefulBase() {
    @JvmField
    var adPosition = ""

    @JvmField
    var deepLinkPath = ""

    @JvmField
    var deepLinkExtra = ""

    override fun onReady() {
        SplashHealthMonitor.instance.attach(this)
        // A missing extra becomes an empty string, so none of the three fields is ever null.
        adPosition = intent.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 166)) ?: ""
        deepLinkPath = intent.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 96)) ?: ""
        deepLinkExtra = intent.getStringExtra(StringDecoder.decryptString(byteArrayOf(), 148)) ?: ""
        WindowHelper.setImmersiveMode(window)

        val scope = this.scope
        val initPipeline = ResumeContFactory.create()

        // Step 1: show the ad for the requested position, then continue.
        initPipeline.addStep {
            // The step stays suspended until cont.resume(true) is called. If no branch ever calls
            // it, the pipeline does not move past this step.
            suspendCoroutine<Boolean> { continuation ->
                val cont = ResumeContFactory.StepContinuation(continuation)

                if (adPosition == DeepLinkAd.SPLASH.position) {
                    // The step resumes when the fragment's stream delivers a value to subscribeBy.
                    SplashAdFragment.instance().show(supportFragmentManager).subscribeBy {
                        cont.resume(true)
                    }
                } else if (adPosition == DeepLinkAd.AWAKEN.position) {
                    AdController.showAd(
                        this@SplashActivity, StringDecoder.decryptString(byteArrayOf(), 157),
                        object :
                            SingleConsumer<AdStatus> {
                            override fun accept(adStatus: AdStatus?) {
                                when (adStatus) {
                                    AdStatus.SHOW_SUCCESS -> EventDispatcher.reportError(AdEventKeys.showSuccess())
                                    AdStatus.CLICK -> EventDispatcher.reportError(AdEventKeys.click())
                                    // Only ERROR or CLOSE resume the step. SHOW_SUCCESS and CLICK
                                    // just dispatch events, and any other status, including null,
                                    // is ignored.
                                    AdStatus.ERROR, AdStatus.CLOSE -> cont.resume(true)
                                    else -> {}
                                }
                            }
                        })
                } else {
                    // Any position other than these two continues at once, without showing an ad.
                    cont.resume(true)
                }
            }
        }

        // Step 2: resolve the deep link and navigate to it.
        initPipeline.addStep {
            // The looked-up route arrives in this callback. When it is empty, nothing is recorded,
            // and the activity neither finishes nor navigates.
            SettingsRegistry.instance.findSetting(deepLinkPath, deepLinkExtra) { router ->
                if (router.isNotEmpty()) {
                    StatisticsCategory.instance().put(
                        StringDecoder2.decryptString(byteArrayOf(), 170),
                        true
                    )

                    val routerContext = RouterContext(this@SplashActivity)
                    val postcard: Postcard = routerContext.router.build(router)

                    // The postcard is built before finish, and the navigation call uses the router
                    // context's base context rather than the activity itself.
                    finish()
                    postcard.navigation(routerContext.baseContext)
                }
            }
            // The step returns false once findSetting returns, whether or not a route was found.
            return@addStep false
        }

        scope.launch {
            initPipeline.run()
        }
    }
}
