package com.tz.gg.kits.kl

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Closes a page on request: while the page it is bound to lives, a local broadcast of [action]
 * hands its [EXTRA_CODE] to the callback, which closes the page.
 */
class KHReceiver(private val action: String, private val callback: ReceiverCallback) {

    constructor(callback: ReceiverCallback) : this(ACTION, callback)

    interface ReceiverCallback {
        fun onReceived(code: String)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            callback.onReceived(intent?.getStringExtra(EXTRA_CODE).orEmpty())
        }
    }

    /** Listens from now until [owner] is destroyed. */
    fun bindLifecycle(owner: LifecycleOwner) {
        val context = owner as? Context ?: return
        val manager = LocalBroadcastManager.getInstance(context)
        manager.registerReceiver(receiver, IntentFilter(action))
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                manager.unregisterReceiver(receiver)
            }
        })
    }

    companion object {
        const val ACTION = "com.tz.gg.kits.kl.CLOSE"
        const val EXTRA_CODE = "code"
    }
}
