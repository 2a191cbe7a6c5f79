package app.connectivity.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lifecycle.scope.AppContextProvider

/**
 * The connectivity monitor whose changes the user-monitor pop-up follows: while observed, it posts
 * the active network's type name ("none" when offline) on each connectivity change.
 */
object ReminderScheduler {

    private val status = object : MutableLiveData<String>() {
        private var receiver: BroadcastReceiver? = null

        override fun onActive() {
            val monitor = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    value = networkType(context)
                }
            }
            receiver = monitor
            @Suppress("DEPRECATION")
            AppContextProvider.getContext().registerReceiver(monitor, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }

        override fun onInactive() {
            receiver?.let { AppContextProvider.getContext().unregisterReceiver(it) }
            receiver = null
        }
    }

    @Suppress("DEPRECATION")
    private fun networkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return if (info != null && info.isConnected) info.typeName else "none"
    }

    fun getStatus(): LiveData<String> = status
}
