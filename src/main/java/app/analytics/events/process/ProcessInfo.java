package app.analytics.events.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

/** The name of the current process, as the activity manager lists it for this pid. */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    public static String getProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getApplicationInfo().processName;
    }
}
