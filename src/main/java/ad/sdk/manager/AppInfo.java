/*
 * Reads a flat JSON object into a string map and keeps it only when it has an appid key. The
 * getters return an empty string for any key that is missing or not yet parsed.
 */
package ad.sdk.manager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {
	
	public HashMap<String,String> params = null;
	
	public AppInfo(){
	}

    public String getAppId() {
        return getValue("appid");
    }
	
	public String getName(){
		return getValue("name");
	}
	
	/**
	 * Malformed JSON prints a stack trace and returns the entries read so far, possibly none;
	 * non-string values are stored as their text form, and an empty object yields an empty map.
	 */
	public HashMap<String,String> parseJson(String json){
		HashMap<String, String> params = new HashMap<String, String>();
		try {
			JSONObject object = new JSONObject(json);
			JSONArray array = object.names();
			for(int x = 0;array != null && x < array.length();x++){
				String key = array.getString(x);
				String value = object.getString(key);
				params.put(key,value);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return params;
	}
	
	/**
	 * A result without appid is discarded and any earlier params stay in place.
	 */
	public boolean parse(String json){
		HashMap<String,String> params = parseJson(json);
		if(params.containsKey("appid")){
			this.params = params;
			return true;
		}
		return false;
	}
	
	public String getValue(String key){
		String v = params != null ? params.get(key) : null;
		return v == null ? "" : v;
	}
}
