/*
 * Null-safe emptiness test for collections: a null reference and an empty collection both count as
 * empty.
 */
package app.analytics.events.util;

import java.util.Collection;

public final class EventUtils {
    private EventUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
