/*
 * Holds a process-wide token in a public static field that getToken reads.
 */
package app.core.util;

/**
 * 静态存储 token 的变量。
 */
public final class SessionHolder {

    public static String token;

    public static String getToken() {
        return token;
    }

    public static void setToken(final String token) {
        //no-op
    }

}
