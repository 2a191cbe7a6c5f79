package app.cache.store;

import android.content.Context;

import java.io.UnsupportedEncodingException;

public final class CacheGates {

    public static CacheGate gate = new DefaultGate();
    public static boolean initialized = false;

    public interface CacheGate {
        boolean isAllowed(Context context);
    }

    public static class DefaultGate implements CacheGate {
        @Override
        public boolean isAllowed(Context context) {
            // Until a checker is installed, caching stays disabled for every context.
            return false;
        }
    }

    // Only the first call takes effect; a null checker keeps the default gate.
    public static void setChecker(CacheGate checker) {
        if (initialized) {
            return;
        }
        if (checker != null) {
            gate = checker;
        }
        initialized = true;
    }

    public static boolean isEnabled(Context context) {
        return gate.isAllowed(context);
    }

    public static byte[] toUtf8Bytes(String s) {
        byte[] bytes = null;
        try {
            // Null and empty strings both yield null, never an empty array.
            bytes = (s != null && s.length() > 0) ? s.getBytes("UTF-8") : null;
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset if UTF-8 is reported unsupported.
            bytes = s.getBytes();
        }
        return bytes;
    }
}
