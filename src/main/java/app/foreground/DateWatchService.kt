/*
 * A foreground service that listens for the system date-change broadcast while it exists. The
 * receiver is registered in onCreate and unregistered in onDestroy, so the two calls pair over the
 * service lifetime. Each onStartCommand promotes the service to foreground with notification id
 * 33841. The companion startService uses startForegroundService on Android O and later. A service
 * started that way is expected to call startForeground, and onStartCommand does this.
 */
package app.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import app.alarm.receiver.AlarmReceiver
import app.logger.Logger
import app.notify.NotificationHelper

class DateWatchService : Service() {
    private val notificationHelper = NotificationHelper()
    private val dateChangeReceiver = AlarmReceiver()

    private fun startForegroundNotification() {
        try {
            // A failure is logged and not rethrown, so the service keeps running without
            // foreground status.
            startForeground(33841, notificationHelper.buildNotification())
        } catch (ex: Exception) {
            Logger.errorWithStack(ex, "start fg server error")
        }
    }

    override fun onCreate() {
        super.onCreate()

        // 注册日期变更广播接收器
        registerReceiver(dateChangeReceiver, IntentFilter(Intent.ACTION_DATE_CHANGED))

    }



    override fun onDestroy() {
        super.onDestroy()
        // Passing true also removes the foreground notification.
        stopForeground(true)

        // 注销日期变更广播接收器
        unregisterReceiver(dateChangeReceiver)

    }


    override fun onBind(intent: Intent): IBinder? {
        return null
    }



    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // 启动前台服务
        startForegroundNotification()
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        @JvmStatic
        fun startService(context: Context, intent: Intent) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            } catch (ex: Exception) {
                Logger.errorWithStack(ex, "error start service.1")
            }
        }
    }
}
