/*
 * Times how long the screen stays open: onCreate clears two cache entries and records the start
 * time, and onDestroy turns the elapsed time into a coarse bucket saved through CacheFacade.
 */
package app.splash

import android.os.Bundle
import app.cache.store3.CacheFacade
import app.dialog.host.BaseDialogActivity
import app.util.crypto2.StringDecoder
import kotlin.math.abs
import androidx.lifecycle.lifecycleScope

class CountdownActivity : BaseDialogActivity() {
    private var startTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CacheFacade.remove(StringDecoder.decryptString(byteArrayOf(), 225))
        // Runs in the lifecycle scope, so it is cancelled if the activity is destroyed before it
        // runs.
        lifecycleScope.launchWhenCreated {
            CacheFacade.remove(StringDecoder.decryptString(byteArrayOf(), 20))
        }
        startTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        reportElapsed()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    fun reportElapsed() {
        val elapsedMillis = System.currentTimeMillis() - startTime
        // Integer division truncates, so 29,999 ms counts as 29 seconds.
        val elapsedSeconds = abs(elapsedMillis) / 1000
        // Maps the seconds spent on screen to a reporting bucket
        val bucket = when {
            elapsedSeconds < 10 -> 10
            elapsedSeconds in 11..29 -> 30
            // For example, 45 seconds reports 60 and 200 seconds reports 300.
            elapsedSeconds in 30..59 -> 60
            elapsedSeconds in 60..179 -> 180
            else -> 300
        }
        CacheFacade.putEntries(
            StringDecoder.decryptString(byteArrayOf(), 85),
            mapOf(StringDecoder.decryptString(byteArrayOf(), 138) to bucket.toString())
        )
    }
}
