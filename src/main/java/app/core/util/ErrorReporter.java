package app.core.util;

/** Hands location errors to the AMap location SDK's own error log (com.loc.fp). */
public class ErrorReporter {
    public static void report(Throwable error, String className, String method) {
        com.loc.fp.a(error, className, method);
    }

    public static void attach(Throwable error, String className, String method) {
        report(error, className, method);
    }
}
