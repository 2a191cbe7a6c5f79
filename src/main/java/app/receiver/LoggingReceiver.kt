/*
 * Writes one fixed log message for every broadcast it receives, ignoring both the context and the
 * intent's contents.
 */
package app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.logger.Logger

class LoggingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Logger.info("MyBroadcastReceiver")
    }
}
