/*
 * A single callback that receives the crash type, its message and the thread that crashed.
 */
package app.crash.report.core;

import com.apm.insight.CrashType;

/** Told of each crash the crash monitor catches (CrashListener is one). */
public interface CrashObserver {
    void onCrash(CrashType crashType, String errorMessage, Thread crashThread);
}
