/*
 * Closes a resource, ignoring a null argument and swallowing anything the close throws, even
 * errors.
 */
package apm.monitor.util;

import java.io.Closeable;

public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

}
