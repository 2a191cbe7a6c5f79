package core.monitor.health.watch

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Logs how long a splash screen stays, from its start until it is destroyed. */
class SplashHealthMonitor private constructor() {

    fun attach(owner: LifecycleOwner) {
        val start = System.currentTimeMillis()
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Log.i("SplashHealthMonitor", owner.javaClass.simpleName + " stayed " + (System.currentTimeMillis() - start) + " ms")
            }
        })
    }

    companion object {
        @JvmStatic
        val instance = SplashHealthMonitor()
    }
}
