package app.ad.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager as FragmentHost
import app.lifecycle.scope.AppContextProvider
import app.lifecycle.scope.LifecycleTaskQueue
import androidx.lifecycle.LifecycleOwner
import app.logger.Logger
import app.lottie.overlay.ImageLoader
import app.resource.ids4.StringIds
import app.ui.dialog.binding.BtnDialogFragment
import app.update.scheduler.NetworkUpdateScheduler
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * ActionDispatcher queues dialog show calls on a task queue bound to the lifecycle owner.
 */
class ActionDispatcher(var lifecycleOwner: LifecycleOwner) {
    val app: Application = AppContextProvider.ApplicationHolder.get()

    var helper: LifecycleTaskQueue = LifecycleTaskQueue(lifecycleOwner)

    companion object HandlerFactory {
        private fun newHandler(): Logger.TagLogger {
          return Logger.getTaggedLogger(StringDecoder.decryptString(byteArrayOf(), 70))
        }
    }

    /**
     * Queues the dialog to be shown on [host]; when the scheduler is disabled,
     * logs an error and shows a prompt instead.
     */
    fun dispatch(
        fragment: BtnDialogFragment,
        host: FragmentHost,
        key: String,
        callback: (Int) -> Unit
    ) {
        when {
            NetworkUpdateScheduler.isEnabled() -> {
                helper.execute(DispatchTask(fragment, host, key, callback))
            }
            else -> {
                HandlerFactory.newHandler().error(StringDecoder2.decryptString(byteArrayOf(), 245))
                ImageLoader.showImage(app.getString(StringIds.stringId1))
            }
        }
    }

    /**
     * DispatchTask is scheduled by the lifecycle dispatcher queue.
     */
    private class DispatchTask(
        private val fragment: BtnDialogFragment,
        private val host: FragmentHost,
        private val key: String,
        private val callback: (Int) -> Unit
    ) : Runnable {
        override fun run() {
            fragment.show2(host, key).subscribeBy { response ->
                callback(response)
            }
        }
    }
}
