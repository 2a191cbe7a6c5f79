/*
 * Exposes a time-based progress percentage for a splash screen, driven by one cancellable
 * coroutine that this view model owns and stops when it is cleared.
 */
package app.splash3

import app.android.helpers.launchScoped
import app.ui.base.fragment.binding.StateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

class SplashViewModel : StateViewModel() {
    val progress = MutableLiveData<Float>()
    private var loadJob: Job? = null

    /**
     * Cancels any earlier loop, then posts elapsed*100/timeout every 100 ms (250 of 1000 ms gives
     * 25.0), and exits without posting 100 once elapsed reaches timeout.
     */
    fun loadTimeout(timeout: Long) {
        loadJob?.cancel()
        loadJob = launchScoped(this) {
            val start = System.currentTimeMillis()
            delay(100)
            while (true) {
                val elapsed = System.currentTimeMillis() - start
                if (elapsed >= timeout) break
                progress.postValue(elapsed * 100f / timeout)
                delay(100)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }
}
