/*
 * Posts and updates download notifications keyed by a url. Each url is hashed into an int
 * notification id, which also names its channel on Android 8 and later, and the id is kept as a
 * string in idMap. showNotification builds either a plain builder or a custom RemoteViews progress
 * layout and posts it. updateProgress and onDownloadFinished then edit the builder and views held
 * in fields and post them again under the url's id. Finished files go into fileMap for
 * getDownloadedFile, and cancelNotification cancels the url's notification and forgets its file.
 */
package oOOo0O0.ooOOo000.oOoOoo0.oOOooOo.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.brilavan.core.common.notification.NotificationBroadcastReceiver;

import java.io.File;
import java.util.HashMap;

import app.core.common.base.NotificationLayouts;
import app.core.common.base.NotificationResources;
import app.core.common.base.NotificationViewIds;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {

    public Context context;
    public NotificationManager notificationManager;
    /**
     * Small and large icon resource passed to both builders; changing it affects only
     * notifications built afterwards.
     */
    public int iconRes = NotificationResources.DEFAULT_ICON;
    public Notification notification;
    /**
     * Maps each url to its downloaded file; onDownloadFinished fills it and cancelNotification
     * clears it.
     */
    public HashMap<String, File> fileMap;
    /**
     * Maps each url to its notification id as a decimal string, which Integer.parseInt turns back
     * into an int before each notify or cancel.
     */
    public HashMap<String, String> idMap;
    /**
     * Custom layout of the last progress notification, or null after a plain one; whether it is
     * null decides which branch updateProgress and onDownloadFinished take.
     */
    public RemoteViews remoteViews;
    /**
     * Builder of the most recently shown notification; updateProgress and onDownloadFinished edit
     * this one whatever url they get, and the url only picks the id to post under.
     */
    public NotificationCompat.Builder builder;

    public static NotificationHelper instance;

    public NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context;
        this.idMap = new HashMap<String, String>();
        this.fileMap = new HashMap<String, File>();
    }

    /**
     * Lazily creates one shared helper; the context from the first call is kept and later contexts
     * are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * Hashes the url's bytes in the platform default charset. hashBytes keeps its result below
     * 2^28, so the masked cast always gives a non-negative int; for example "ab" gives 0x61, then
     * (0x61 << 4) + 0x62 = 1650.
     */
    public final int toNotificationId(String url) {
        return (int)(hashBytes(url.getBytes())&0x00000000ffffffffL);
    }

    // ELF-style hash over the bytes
    public long hashBytes(byte[] asBytes) {
        // mask selects bits 28 and up; whenever a shift pushes bits there, they are folded back
        // into bits 4 to 8 and then cleared, so n stays below 2^28.
        long mask = ~0xfffffffL;
        long n = 0;
        int charIndex = 0;
        for (int i = asBytes.length; charIndex < i; ++charIndex) {
            // Masking with 0xFF makes bytes above 0x7F count as 128 to 255 rather than as negative
            // values.
            n = (n << 4) + (0xFF & asBytes[charIndex]);
            long quartet = n & mask;
            if (quartet != 0) {
                n = n ^ (quartet >> 24) ^ quartet;
            }
        }
        // An empty array returns 0.
        return n;
    }

    public File getDownloadedFile(String url) {
        return this.fileMap.get(url);
    }

    /**
     * Returns without posting for a null or empty url. notifyType 2 builds the custom progress
     * layout, 3 posts the builder left from an earlier call again, and any other value builds a
     * plain notification; type is only carried into the click intent.
     */
    public void showNotification(String title, String content, String url, int type, int notifyType) {
        if (TextUtils.isEmpty(url))
            return;

        int notificationId = this.toNotificationId(url);

        // Stored before building, so updateProgress and onDownloadFinished can find the id by url.
        this.idMap.put(url, String.valueOf(notificationId));

        switch (notifyType) {
            case 2:
                this.builder = this.buildProgressNotification(this.context, notificationId, title, content, url, this.iconRes, type);
                break;
            case 3:
                // keeps the previously built builder
                break;
            default:
                // Clearing the views makes later progress updates use the builder's own progress
                // bar and text.
                this.remoteViews = null;
                this.builder = this.buildNormalNotification(this.context, notificationId, title, content, url, this.iconRes, type);
                break;
        }
        this.notification = this.builder.build();

        // Cancels any notification already showing under this id before posting the new one.
        cancelNotificationById(notificationId);
        this.notificationManager.notify(notificationId, this.notification);
    }

    /**
     * Cancels the notification recorded for url, if there is one, and forgets the url's downloaded
     * file whenever the manager exists.
     */
    public void cancelNotification(String url) {
        if (null != this.notificationManager) {
            String notificationId = idMap.get(url);
            if (!TextUtils.isEmpty(notificationId)) {
                this.notificationManager.cancel(Integer.parseInt(notificationId));
                idMap.remove(notificationId);
            }
            fileMap.remove(url);
        }
    }

    /**
     * progress is a percentage against a maximum of 100. With the custom layout the bar is shown
     * in place of the content text; otherwise the text becomes "42%" for 42, and a fixed
     * completion label at 100 or more. Nothing is posted when url has no recorded id, but the
     * builder or views are still changed.
     */
    public void updateProgress(int progress, String url) {
        if (null != this.notificationManager && this.builder != null) {
            if (this.remoteViews != null) {
                remoteViews.setViewVisibility(NotificationViewIds.progress, View.VISIBLE);
                remoteViews.setViewVisibility(NotificationViewIds.content, View.GONE);
                remoteViews.setProgressBar(NotificationViewIds.progress, 100, progress, false);
            } else {
                builder.setContentText(progress + "%");
                builder.setProgress(100, progress, false);
                if(progress>=100){
                    builder.setContentText("下载完成");
                }
            }
            String notificationId = idMap.get(url);
            if (!TextUtils.isEmpty(notificationId)) {
                this.notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
        }
    }

    /**
     * Switches the current notification to its finished state: the custom layout hides the bar and
     * shows a fixed completion label as its title, while the plain builder gets the same label as
     * its text and a full bar.
     */
    public void onDownloadFinished(File file, String url) {
        if (null != this.notificationManager && this.builder != null) {
            if (this.remoteViews != null) {
                remoteViews.setViewVisibility(NotificationViewIds.progress, View.GONE);
                remoteViews.setTextViewText(NotificationViewIds.title, "下载完成");
                remoteViews.setViewVisibility(NotificationViewIds.content, View.VISIBLE);
                remoteViews.setProgressBar(NotificationViewIds.progress, 100, 100, false);
            } else {
                builder.setContentText("下载完成");
                builder.setProgress(100, 100, false);
            }
            // Falls back to id 1 when url is empty or was never shown, so the update is still
            // posted under that id.
            String notificationId = (this.idMap != null && !TextUtils.isEmpty(url) && this.idMap.containsKey(url))?this.idMap.get(url):"1";
            if (!TextUtils.isEmpty(notificationId)) {
                this.notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }

            // Recorded only when a builder exists, so getDownloadedFile returns null for a url
            // that finished before any notification was shown.
            this.fileMap.put(url, file);
        }
    }

    /**
     * Builds a plain low-priority notification without posting it; tapping it broadcasts
     * notification_clicked with type, id and url to NotificationBroadcastReceiver.
     */
    public final NotificationCompat.Builder buildNormalNotification(Context context, int notificationId, String title, String content, String url, int iconResId, int type) {
        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("type", type);
        intent.putExtra("id", notificationId);
        intent.putExtra("url", url);

        // Using the notification id as the request code keeps a separate PendingIntent for each
        // url, and FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        PendingIntent pIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Android 8 and later need a channel, so each notification gets its own minimum-importance
        // channel named by its title, with sound and vibration off and an id that matches the
        // builder's channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(notificationId), title,
                    NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription(content);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setVibrationPattern(null); //设置震动频率为null即不震动
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, String.valueOf(notificationId));

        // Priority -1 is the low priority, visibility 1 shows the full content on the lock screen,
        // and auto-cancel removes the notification when it is tapped.
        notificationBuilder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(iconResId)
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconResId))
                .setContentIntent(pIntent)
                .setPriority(-1)
                .setDefaults(8)
                .setVisibility(1)
                .setOnlyAlertOnce(true)
                .setShowWhen(true)
                .setAutoCancel(true);

        return notificationBuilder;
    }

    /**
     * Works like buildNormalNotification, but also stores a new custom layout in remoteViews with
     * icon, title and content filled in and uses it for both the collapsed and the expanded view.
     * Only later updates set the layout's progress bar.
     */
    public final NotificationCompat.Builder buildProgressNotification(Context context, int notificationId, String title, String content, String url, int iconResId, int type) {
        this.remoteViews = new RemoteViews(context.getPackageName(),
                NotificationLayouts.layout);

        remoteViews.setImageViewResource(NotificationViewIds.icon,
                iconResId);
        remoteViews.setTextViewText(NotificationViewIds.title, title);
        remoteViews.setTextViewText(NotificationViewIds.content, content);

        Intent intent = new Intent(context, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("type", type);
        intent.putExtra("id", notificationId);
        intent.putExtra("url", url);

        PendingIntent pIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(String.valueOf(notificationId), title,
                    NotificationManager.IMPORTANCE_MIN);
            mChannel.setDescription(content);
            mChannel.enableVibration(false);
            mChannel.setSound(null, null);
            mChannel.setVibrationPattern(null); //设置震动频率为null即不震动
            notificationManager.createNotificationChannel(mChannel);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, String.valueOf(notificationId));

        notificationBuilder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(iconResId)
                .setWhen(System.currentTimeMillis())
                .setChannelId(String.valueOf(notificationId))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconResId))
                .setContentIntent(pIntent)
                .setPriority(-1)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(this.remoteViews)
                .setVisibility(1)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true);

        return notificationBuilder;
    }

    /**
     * Cancels by numeric id, then removes the idMap key whose text equals that id, if there is
     * one.
     */
    public void cancelNotificationById(int notificationId) {
        if (null != this.notificationManager) {
            this.notificationManager.cancel(notificationId);
            idMap.remove(String.valueOf(notificationId));
        }
    }

}
