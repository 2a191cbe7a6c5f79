/*
 * Converts bytes to and from standard-alphabet Base64. encode writes one unbroken line, decode
 * reads the default alphabet and skips line breaks, and isEnabled gives exactly what decode gives.
 */
package app.core.util2;

import android.util.Base64;

/** Base64 for the SDK's encoded config files and stored ids. */
public class StringEncoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static byte[] isEnabled(String text) {
        return decode(text);
    }
}
