package app.core.util2;

import org.json.JSONObject;

public class JsonUtils {
    /** The key's value, or the default when the key is absent or null. */
    public static String getStringOrDefault(JSONObject object, String key, String defValue) {
        return object.isNull(key) ? defValue : object.optString(key, defValue);
    }

    public static int getIntOrDefault(JSONObject object, String key, int defValue) {
        return object.isNull(key) ? defValue : object.optInt(key, defValue);
    }
}
