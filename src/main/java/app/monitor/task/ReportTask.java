/*
 * Sends a report once the common request parameters are available, retrying at the task's interval
 * until they are. retryRunnable builds a fresh task with no delay and a 30 s interval and posts it
 * on the shared scheduler; scheduleFirstRun starts that chain 100 ms later.
 */
package app.monitor.task;

import android.content.Context;
import android.os.Handler;

import java.util.Map;

import app.crash.report.core.AppState;
import app.crash.report.event.EventConfig;
import app.crash.report.sender.LogSender;
import app.crash.report.sender.ReportSender;
import app.crash.report.sender.TaskScheduler;

public class ReportTask extends Task {

    public static Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending posts of this runnable, so a burst of triggers collapses
            // into a single fresh task.
            TaskScheduler.getInstance().getHandler().removeCallbacks(retryRunnable);
            TaskScheduler.getInstance().post(new ReportTask(TaskScheduler.getInstance().getHandler(), 0, 30 * (long) 1000, AppState.getContext()));
        }
    };

    public ReportTask(Handler handler, long delayMills, long intervalMills, Context context) {
        super(handler, delayMills, intervalMills);
    }

    public static void scheduleFirstRun() {
        TaskScheduler.getInstance().postDelayed(retryRunnable, 100);
    }

    @Override
    public void run() {
        Map<String, Object> params = null;
        // A failing parameter provider counts as missing parameters: params stays null and the
        // task retries at its interval.
        try {
            params = AppState.getSender().getParamProvider().getCommonParams();
        } catch (Throwable ignore) {
        }
        try {
            if (params == null || !LogSender.hasRequiredParams(params)) {
                scheduleWithDelay(getIntervalMillis());
            } else {
                ReportSender.getInstance().send(params, EventConfig.getDefault());
            }
        } catch (Throwable e) {
        }
    }
}
