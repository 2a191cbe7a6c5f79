/*
 * Tries ProcessNameHelper first; only an empty name falls back to ApplicationInfo.processName,
 * which by default equals the package name.
 */
package app.analytics.events.process;

import android.content.Context;

import app.device.utils.ProcessNameHelper;

/** The name of the current process; the application's when it can't be read. */
public final class ProcessInfo {

    private ProcessInfo() {
    }

    public static String getProcessName(Context context) {
        String name = ProcessNameHelper.INSTANCE.getCurrentProcessName();
        return name.isEmpty() ? context.getApplicationInfo().processName : name;
    }
}
