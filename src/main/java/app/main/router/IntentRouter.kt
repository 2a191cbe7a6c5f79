/*
 * Starts MainActivity from incoming intents. The primary path copies the incoming intent's data
 * URI, if present, onto the new intent and returns 0. The secondary path starts nothing and
 * returns -1.
 */
package app.main.router

import android.content.Context
import android.content.Intent
import app.intent.dispatch.IntentHandler
import app.main.MainActivity

class IntentRouter : IntentHandler {

    override fun handlePrimary(context: Context, intent: Intent?): Int {
        val mainIntent = Intent(context, MainActivity::class.java)
        intent?.data?.let {
            mainIntent.data = it
        }
        context.startActivity(mainIntent)
        return 0
    }

    override fun handleSecondary(context: Context, intent: Intent?): Int {
        return -1
    }
}
