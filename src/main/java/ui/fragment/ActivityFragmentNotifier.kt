/*
 * On each onStop, the fragment held by dialogConfig is told to run its Task, but only when it is
 * visible and implements Task. A null dialogConfig skips the call.
 */
package ui.fragment

import android.os.Bundle
import app.dialog.host.BaseDialogActivity
import app.callback2.Task

/**
 * 可见Fragment通知Activity
 *
 * 当Activity进入后台时，通知当前可见的Fragment执行Task接口
 */
class ActivityFragmentNotifier : BaseDialogActivity() {
    /**
     * 通知当前可见的Fragment
     */
    fun notifyVisibleFragment() {
        dialogConfig?.let { config ->
            val f = config.fragment
            if (f.isVisible && f is Task) {
                (f as Task).execute()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    public override fun onStop() {
        super.onStop()
        notifyVisibleFragment()
    }
}
