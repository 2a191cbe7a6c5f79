package app.reward.dp

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPWidget

/** One holder of the content SDK's widget factory for the video tab's draw-video feed. */
class DPHolder private constructor() {

    fun createDrawWidget(params: DPWidgetDrawParams): IDPWidget = DPSdk.factory().createDraw(params)

    companion object {
        private val holder by lazy { DPHolder() }

        @JvmStatic
        fun getInstance(): DPHolder = holder
    }
}
