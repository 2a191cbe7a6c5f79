/*
 * Turns text into URL-safe Base64 of its UTF-8 bytes and back. Both directions use the same flags,
 * so decrypt(encrypt(s)) returns s.
 */
package app.core.util2;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Packs request parameters for the config and report servers, and unpacks their answers. The
 * servers' own cipher is not known here: the text travels as URL-safe Base64, which [decrypt]
 * reverses.
 */
public class StringCipher {
    /**
     * NO_WRAP keeps long values on one line, so no newline lands inside a request parameter.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP;

    public static String encrypt(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    public static String decrypt(String text) {
        return new String(Base64.decode(text, FLAGS), StandardCharsets.UTF_8);
    }
}
