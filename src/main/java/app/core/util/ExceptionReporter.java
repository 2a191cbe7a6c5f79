/*
 * Holds an optional shared reporter. The static report call forwards a throwable at level 1, with
 * the caller's labels, to that instance's logError, and does nothing while instance is null.
 */
package app.core.util;

public class ExceptionReporter {

    public static ExceptionReporter instance;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean enabled = true;

    public static void report(Throwable throwable, String classAndMethod, String extraInfo) {
        // Reads instance into a local once, so the null check and the call use the same reference.
        ExceptionReporter reporter = instance;
        if (reporter != null) {
            reporter.logError(throwable, 1, classAndMethod, extraInfo);
        }
    }

    public void logError(Throwable ex, int level, String classAndMethod, String extraInfo) {
        throw null;
    }

    public void logEvent(RequestConfig requestConfig, String host, String apiName) {
        throw null;
    }

    public void logRequest(RequestConfig requestConfig, boolean success) {
        throw null;
    }

    public void flush() {
        throw null;
    }
}
