/*
 * The intent parameter is nullable, so implementations must cope with a launch that carries none.
 * The context arrives with each call, so no handler needs to keep one.
 */
package app.intent.dispatch

import android.content.Context
import android.content.Intent

/**
 * Where the start screen hands the launch intent once the app is ready: [handlePrimary] opens the
 * app's main screen; [handleSecondary] is tried for other entries. Each returns 0 when it handled
 * the intent, a negative value when it did not.
 */
interface IntentHandler {
    fun handlePrimary(context: Context, intent: Intent?): Int

    fun handleSecondary(context: Context, intent: Intent?): Int
}
