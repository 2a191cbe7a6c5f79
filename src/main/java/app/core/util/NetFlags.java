/*
 * Process-wide static switches for caching and debug mode; caching starts on.
 */
package app.core.util;

public final class NetFlags {

    public static boolean cacheEnabled = true;
    public static boolean debugMode = false;

}
