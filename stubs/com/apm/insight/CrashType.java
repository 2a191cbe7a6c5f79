// Stand-in for APMInsight's CrashType (com.apm.insight), a crash-reporting SDK no registry serves:
// the crash kinds the app's crash callbacks compare against.
package com.apm.insight;

public enum CrashType {
    JAVA,
    NATIVE
}
