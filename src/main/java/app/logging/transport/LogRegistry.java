/*
 * Keeps shared, thread-safe maps from brand to log sender and validator, which callers must
 * populate before looking up or validating.
 */
package app.logging.transport;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class LogRegistry {

    public static final ConcurrentHashMap<String, HostViewModel> senders = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, LogValidator> validators = new ConcurrentHashMap<>();

    /**
     * Replaces any earlier sender for the brand; a null brand or sender throws.
     */
    public static void registerSender(String brand, HostViewModel sender) {
        senders.put(brand, sender);
    }

    public static void registerValidator(String brand, LogValidator validator) {
        validators.put(brand, validator);
    }

    public static HostViewModel getSender(String brand) {
        return senders.get(brand);
    }

    public static LogValidator getValidator(String brand) {
        return validators.get(brand);
    }

    /**
     * Null or empty paths fail early; otherwise a validator must already be registered for the
     * brand.
     */
    public static boolean validate(String brand, String file) {
        if (TextUtils.isEmpty(file))
            return false;

        return getValidator(brand).validate(file);
    }
}
