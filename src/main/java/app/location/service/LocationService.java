/*
 * Android Service that hands its lifecycle and binding to an ApsServiceCore helper and tracks
 * foreground state itself. onCreate builds the helper through initHelper, onBind and onDestroy
 * forward to it, and every helper call is wrapped so failures only reach ErrorReporter.
 * onStartCommand reads intent extras to start or stop foreground mode. foregroundCount counts
 * start requests, so the notification is removed only when the count falls back to zero.
 */
package app.location.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.core.util.ApsServiceCore;
import app.core.util.ErrorReporter;

/**
 * 位置服务
 */
public class LocationService extends Service {

    /**
     * Number of successful foreground starts not yet matched by a counting stop request; it never
     * drops below zero.
     */
    public int foregroundCount = 0;
    /**
     * True after startForeground succeeds. onDestroy uses it to decide whether to call
     * stopForeground.
     */
    public boolean foreground = false;

    /**
     * 初始化时必须调用此方法.
     */
    public final void initHelper(Context context) {
        try {
            // Reuses an existing helper, but helper.onCreate() runs again on every call.
            if (helper == null) {
                helper = new ApsServiceCore(context);
            }
            helper.onCreate();
        } catch (Throwable e) {
            ErrorReporter.report(e, "APSService", "onCreate");
        }
        // The framework onCreate is called here, after the helper, because onCreate delegates
        // entirely to this method.
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        try {
            // If the helper could not be created, this throws, the error is reported, and null is
            // returned, so binding gets no IBinder.
            return helper.onBind(intent);
        } catch (Throwable e) {
            ErrorReporter.report(e, "APSService", "onBind");
        }
        return null;
    }

    /*
     * 服务创建的时候调用
     *
     * @see android.app.Service#onCreate()
     */
    @Override
    public void onCreate() {
        initHelper(this);
    }

    /*
     * 服务销毁的时候调用
     *
     * @see android.app.Service#onDestroy()
     */
    @Override
    public void onDestroy() {
        try {
            helper.onDestroy();
            if (foreground) {
                stopForeground(true);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "APSService", "onDestroy");
        }

        super.onDestroy();
    }

    /*
     * 服务在调用startService方法后会执行
     *
     * @see android.app.Service#onStartCommand(android.content.Intent, int,int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            try {
                // Extra "g" chooses the action: 1 starts foreground mode, 2 stops it, and any
                // other value does nothing.
                int enableForeground = intent.getIntExtra("g", 0);
                if (enableForeground == 1) {
                    int messageID = intent.getIntExtra("i", 0);
                    Notification notification = intent.getParcelableExtra("h");
                    // Foreground mode starts only when both a nonzero notification id and a
                    // notification are present.
                    if (messageID != 0 && notification != null) {
                        startForeground(messageID, notification);
                        foreground = true;
                        foregroundCount = foregroundCount + 1;
                    }
                } else if (enableForeground == 2) {
                    // Only a stop request with "j" true, the default, decrements the count.
                    boolean removeForegroundNotification = intent.getBooleanExtra("j", true);
                    if (removeForegroundNotification && foregroundCount > 0) {
                        foregroundCount = foregroundCount - 1;
                    }
                    // Example: after two starts the count is 2. The first stop lowers it to 1 and
                    // calls stopForeground(false), which keeps the notification. The second stop
                    // reaches 0, removes the notification and clears the foreground flag.
                    if (foregroundCount <= 0) {
                        stopForeground(true);
                        foreground = false;
                    } else {
                        stopForeground(false);
                    }
                }
            } catch (Throwable e) {
            }
        }
        // 0 is Service.START_STICKY_COMPATIBILITY.
        return 0;
    }

    /**
     * Created lazily by initHelper; it remains null if construction fails.
     */
    public ApsServiceCore helper;
}
