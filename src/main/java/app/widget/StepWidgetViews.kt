/*
 * Builds the step widget's RemoteViews from a StepProvider found through ARouter and the goal in
 * StepProvider.stepLimit. It also queues one-off WorkManager runs of WidgetUpdaterWork. The count
 * is the LiveData's current value, read once without observing.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.ad.dialog.state.StepProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.android.gfcctsdnm.twctsapple.R
import com.dn.cxs.common.service.WidgetUpdaterWork
import java.util.concurrent.TimeUnit

/** The 4x2 desktop step widget: today's steps against the daily goal; a tap opens the app. */
class StepWidgetViews {

    fun createRemoteViews(context: Context): RemoteViews {
        // No provider, no LiveData or no value yet all show 0 steps.
        val steps = stepProvider()?.getStepCountLiveData()?.value ?: 0
        val goal = StepProvider.stepLimit
        val views = RemoteViews(context.packageName, R.layout.widget_step_4x2)
        views.setTextViewText(R.id.widget_step_count, steps.toString())
        views.setTextViewText(R.id.widget_step_goal, "/$goal")
        // The bar's maximum is the goal and progress is capped at it: 12000 steps against a goal
        // of 8000 fills the bar, while the text still shows 12000.
        views.setProgressBar(R.id.widget_step_progress, goal, steps.coerceAtMost(goal), false)
        // Without a launch intent, the widget gets no tap action.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            views.setOnClickPendingIntent(
                R.id.widget_step_root,
                PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
            )
        }
        return views
    }

    private fun stepProvider(): StepProvider? =
        try {
            ARouter.getInstance().build("/common/step/provider").navigation() as? StepProvider
        } catch (e: Exception) {
            // Any routing exception becomes null, so the widget falls back to 0 steps.
            null
        }

    companion object {
        /** Runs [WidgetUpdaterWork] once, [delaySeconds] from now; it schedules the run after. */
        @JvmStatic
        fun scheduleUpdate(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequestBuilder<WidgetUpdaterWork>()
                .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
            WorkManager.getInstance(context).enqueue(request)
        }

        @JvmStatic
        fun scheduleNextUpdate(context: Context, delaySeconds: Int) = scheduleUpdate(context, delaySeconds.toLong())
    }
}
