/*
 * Builds and posts a single custom-layout notification whose body shows AppConfig.statusCode and
 * whose taps open the app's main page action. buildNotification creates the launch PendingIntent,
 * hands it to createRemoteViews for the view's click target, builds the notification, registers
 * the "rich_man" channel on Android O and later, then posts it under a fixed id, so each call
 * replaces the previous one. The context is read fresh from AppContextProvider on every access.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.logger.Logger
import app.lifecycle.scope.AppContextProvider
import com.android.gfcctsdnm.twctsapple.R
import com.mc.cpyr.running.common.bank.AppConfig

class NotificationHelper {
    private val context: Context get() = AppContextProvider.getContext()

    /**
     * The same PendingIntent is set as the click target of a view inside the layout and as the
     * content intent, so both routes open the same page.
     */
    fun createRemoteViews(intent: PendingIntent): RemoteViews {
        return RemoteViews(context.packageName, R.layout.c2f).apply {
            setTextViewText(R.id.z8u, AppConfig.statusCode.toString())
            setOnClickPendingIntent(R.id.tr5, intent)
        }
    }

    fun buildNotification(): Notification {
        val nm = NotificationManagerCompat.from(context)
        val intent = Intent("${context.packageName}.page.MAIN").apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // With request code 33841 and FLAG_UPDATE_CURRENT, repeated calls reuse one PendingIntent
        // and update it rather than creating new ones.
        val pendingIntent = PendingIntent.getActivity(
            context,
            33841,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(context, "rich_man")
            .setContent(createRemoteViews(pendingIntent))
            .setContentTitle(context.getString(com.qq.e.R.string.app_name))
            .setSmallIcon(R.drawable.f0l)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_SECRET)

        val notification = builder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "rich_man",
                context.getString(com.qq.e.R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(null, null)
            nm.createNotificationChannel(channel)
        }
        nm.notify(33841, notification)
        Logger.info("notification refreshed")
        return notification
    }
}
