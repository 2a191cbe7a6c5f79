package com.walk.lib.step.core.event

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

/** The "add your event" task: opens the calendar's new-event page. */
object EventReminder {
    fun add(context: Context) {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
