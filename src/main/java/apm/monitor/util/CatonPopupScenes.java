/*
 * Reads a JSON object two levels deep. It returns null when the input, the first key or the second
 * key is missing or is not an object.
 */
package apm.monitor.util;

import org.json.JSONObject;

public class CatonPopupScenes {
  public static JSONObject getNestedJson(JSONObject json, String key, String key1) {
    if (json == null) {
      return null;
    }
    JSONObject subJson = json.optJSONObject(key);
    if (subJson == null) {
      return null;
    }

    return subJson.optJSONObject(key1);
  }
}
