package com.brilavan.core.common.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the native engine's download-notification receiver: a tap on a download
 * notification is logged with its url.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("NotificationReceiver", intent.getAction() + " " + intent.getStringExtra("url"));
    }
}
