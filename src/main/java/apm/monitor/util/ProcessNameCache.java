/*
 * Works out the current process name once and shortens it into a key. The package name becomes p,
 * and colons and dots become underscores, so com.x.app:push gives p_push.
 */
package apm.monitor.util;

import android.content.Context;

import app.analytics.events.process.ProcessInfo;

public class ProcessNameCache {
    public static String processName;

    public static String getProcessName(Context context) {
        if (processName == null) {
            processName = ProcessInfo.getProcessName(context);
            processName = processName.replace(context.getPackageName(), "p");
            processName = processName.replace(":", "_");
            processName = processName.replace(".", "_");
        }
        return processName;
    }

}
