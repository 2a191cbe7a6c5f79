/*
 * Receives the content SDK's init result and only logs it at error level.
 */
package app.drama.sdk

import android.util.Log
import com.bytedance.sdk.dp.DPSdkConfig

object SdkInitCallback : DPSdkConfig.InitListener {
    private const val TAG = "DefaultAppDe"

    override fun onInitComplete(success: Boolean) {
        Log.e(TAG, "init result=$success")
    }
}
