/*
 * Handles incoming broadcasts by matching the intent action against two action strings built at
 * runtime. On the first action it logs a message and looks up a callback by name in
 * ServiceLocator, calling onComplete when one is registered. On the second action it only reads
 * the current calendar fields.
 */
package app.alarm.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.ad.dialog.state.Callback2
import app.constants.ServiceLocator
import app.logger.Logger
import app.util.crypto2.StringDecoder
import app.util.crypto2.StringDecoder2
import java.util.Calendar

class AlarmReceiver : BroadcastReceiver() {
    companion object {
        fun getScheduler(): Logger.TagLogger {
            return createScheduler()
        }

        // A new tagged logger is created on every call.
        private fun createScheduler(): Logger.TagLogger {
            return Logger.getTaggedLogger(StringDecoder.decode(byteArrayOf(), 123))
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (StringDecoder2.decode(byteArrayOf(), 224) == intent?.action) {
            getScheduler().info(StringDecoder.decode(byteArrayOf(), 227))
            // Because the cast is to a nullable type, a missing registration gives null and
            // onComplete is skipped. A registered object of another type throws ClassCastException
            // instead.
            val callback = ServiceLocator.resolve(StringDecoder.decode(byteArrayOf(), 246)) as Callback2?
            callback?.onComplete()
        }
        // This is a separate if rather than an else-if, so both action checks run for every
        // broadcast.
        if (StringDecoder2.decode(byteArrayOf(), 3) == intent?.action) {
            // Reads the current date and time fields; the values are not used.
            Calendar.getInstance().apply {
                get(1)
                get(2)
                get(5)
                get(11)
                get(12)
                get(13)
            }
        }
    }
}
