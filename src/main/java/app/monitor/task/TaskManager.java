/*
 * Collects the periodic tasks for a process and starts them through executeAll. Only the main
 * process gets a DeviceIdTask, with no initial delay and a 15 s retry interval; other processes
 * keep an empty list.
 */
package app.monitor.task;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import app.crash.report.util.AppLog2;
import app.crash.report.util.ProcessUtils;

public final class TaskManager {

    public List<Task> tasks;

    public TaskManager(Handler handler, Context context) {
        tasks = new ArrayList<>(3);

        if (ProcessUtils.isMainProcess(context)) {
            tasks.add(new DeviceIdTask(handler, 0, 15 * (long) 1000));
        }

    }

    public static TaskManager create(Handler handler, Context context) {
        return new TaskManager(handler, context);
    }

    public void executeAll() {
        AppLog2.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (Task task : tasks) {
            try {
                // A task that throws while posting is skipped so the remaining tasks still start.
                task.schedule();
            } catch (Throwable ignore) {
            }
        }
    }
}
