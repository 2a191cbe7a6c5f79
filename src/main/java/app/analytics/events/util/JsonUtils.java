/*
 * Null-safe emptiness test for org.json arrays: null or a length of zero counts as empty.
 */
package app.analytics.events.util;

import org.json.JSONArray;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static boolean isEmpty(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
