/*
 * Turns a JSON array of strings under a key into a Java list of compiled regex patterns or of
 * plain strings, skipping empty entries. Both readers return null for a missing or empty array or
 * on any failure, so callers can test the result with isEmpty.
 */
package apm.monitor.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonListUtils {

	/**
	 * Any exception throws away the whole list and returns null, whether it comes from a null json
	 * or an invalid regex. For example, ["a.*", "("] gives null, not a list with one pattern.
	 */
	public static List<Pattern> getPatternList(JSONObject json, String key) {
        try {
            JSONArray array = json.optJSONArray(key);
            if (array != null && array.length() > 0) {
                int size = array.length();
                List<Pattern> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    String pattern = array.getString(i);
                    if (!TextUtils.isEmpty(pattern)) {
                        list.add(Pattern.compile(pattern));
                    }
                }
                return list;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

	/**
	 * Follows the same rules as getPatternList but does not compile anything. An array whose
	 * entries are all empty comes back as an empty list, not null.
	 */
	public static List<String> getStringList(JSONObject json, String key) {
        try {
            JSONArray array = json.optJSONArray(key);
            if (array != null && array.length() > 0) {
                int size = array.length();
                List<String> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    String name = array.getString(i);
                    if (!TextUtils.isEmpty(name)) {
                        list.add(name);
                    }
                }
                return list;
            }
        } catch (Exception ignored) {
        }
        return null;
    }
	
	public static boolean isEmpty(List<?> list) {
		return list == null || list.size() == 0;
	}

}
