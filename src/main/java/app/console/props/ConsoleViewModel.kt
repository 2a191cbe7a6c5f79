/*
 * Backs a console screen that reloads config, opens a dialog fragment, pauses the delegating ad
 * manager, and mirrors the debug-log setting in a LiveData flag. syncData reads the debug state
 * off the main thread into logOpenState. applyLogSetting then pushes that value to the debug file,
 * AppStarter's accessor and console logging. If applyLogSetting runs before syncData, the null
 * value is treated as false.
 */
package app.console.props

import android.view.View
import app.autosize.AppStarter
import app.clock.util.CacheManager
import app.config.model.AppConfigManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.toast.resume.findActivity
import app.toast.resume.showToast
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import ads.sdk.DelegatingAdManager
import com.tencent.mars.xlog.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resultListener.lifecycleViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class ConsoleViewModel : lifecycleViewModel() {

    val logOpenState = MutableLiveData<Boolean>()

    fun startObserving() {
        viewModelScope.launch {
            AppConfigManager.load().update(true)
            showToast(getApplication(), StringDecoder2.decode(byteArrayOf(), 217))
        }
    }

    fun showConsoleDialog(view: View) {
        val activity = view.context.findActivity() ?: return
        // Every emission from the dialog's result stream is ignored.
        ConsoleFragment.newInstance().show2(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 146))
            .subscribeBy(onNext = { })
    }

    fun flushLogs() {
        DelegatingAdManager.pause()
    }

    suspend fun syncData() {
        // Setting value directly means this must resume on the main thread; withContext returns to
        // the caller's dispatcher after the IO read.
        logOpenState.value = withContext(Dispatchers.IO) {
            CacheManager.isDebugEnabled()
        }
    }

    fun applyLogSetting() {
        val next = logOpenState.value ?: false
        // The file is written only when the stored state differs from the requested one, so
        // repeated calls with the same value do no disk work.
        if (CacheManager.isDebugEnabled() != next) {
            CacheManager.writeDebugFile(next)
        }
        AppStarter.accessor.isEnabled = next
        Log.setConsoleLogOpen(next)
    }

}
