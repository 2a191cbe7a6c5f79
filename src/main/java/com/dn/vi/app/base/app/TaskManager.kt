package com.dn.vi.app.base.app

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

/** Runs work on the main thread for a host page, dropping it once the page is destroyed. */
class TaskManager(private val host: Fragment) {
    private val handler = Handler(Looper.getMainLooper())

    fun runOnMain(task: Runnable) {
        val run = Runnable {
            if (host.lifecycle.currentState != Lifecycle.State.DESTROYED) task.run()
        }
        if (Looper.myLooper() == Looper.getMainLooper()) run.run() else handler.post(run)
    }
}
