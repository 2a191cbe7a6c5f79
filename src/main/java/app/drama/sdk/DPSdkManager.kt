/*
 * Keeps one shared manager that starts the analytics log and then the content SDK, and creates
 * draw widgets from the SDK factory. initSdk must run first: AppLog.init comes before DPSdk.init,
 * and the SDK config passes needInitAppLog(false), so the SDK relies on that earlier log setup.
 */
package app.drama.sdk

import android.app.Application
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory

class DPSdkManager private constructor() {

    /**
     * Holder object is initialized on first access, so the manager is built exactly once.
     */
    private object SharedManagerHolder {
        val sharedManager: DPSdkManager =
            DPSdkManager()
    }

    companion object {
        val instance: DPSdkManager = SharedManagerHolder.sharedManager
    }

    fun initSdk(context: Application) {
        val appId = "YOUR_APP_ID"
        val config = InitConfig(appId, "DayDayLook")
        config.uriConfig = 0
        config.setAbEnable(true)
        config.setAutoStart(true)
        AppLog.init(context, config)
        val initConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .preloadDraw(true)
            .partner("pangle_$appId")
            .secureKey("YOUR_SECURE_KEY")
            .initListener(SdkInitCallback)
            .build()
        // The init outcome goes to SdkInitCallback, which only logs it.
        DPSdk.init(
            context,
            "SDK_Setting_5214632.json",
            initConfig
        )
    }

    private fun getFactory(): IDPWidgetFactory {
        return DPSdk.factory()
    }

    fun createDrawWidget(params: DPWidgetDrawParams): IDPWidget {
        return getFactory().createDraw(params)
    }
}
