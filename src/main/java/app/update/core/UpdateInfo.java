/*
 * Turns a string map of update parameters into fields. Missing keys fall back to an empty string
 * for the text fields and to "1" for clickType and notifyType. A null map leaves the strings null
 * and both ints 0, so checkUpdate rejects it.
 */
package app.update.core;

import java.util.HashMap;

public class UpdateInfo {

	public String tips;

	public String flag;

    public String downloadUrl;

    public String title;

    public int notifyType;

    public int clickType;

    public UpdateInfo(HashMap<String, String> params) {
    	if (params != null) {
			String version = getMapValue(params, "version", "");
			downloadUrl = getMapValue(params, "downurl", "");
			tips = getMapValue(params, "tips", "");
			flag = getMapValue(params, "flag", "");
			title = getMapValue(params, "title", "");
			String clickTypeString = getMapValue(params, "clickType", "1");
            // A non-numeric clickType or notifyType makes parseInt throw NumberFormatException out
            // of the constructor.
            clickType = Integer.parseInt(clickTypeString);

			String notifyTypeString = getMapValue(params, "notifyType", "1");
            notifyType = Integer.parseInt(notifyTypeString);
		}
    }

	public final String getMapValue(HashMap<String, String> params, String key, String defalutValue) {
		String mapValue;

		// Uses containsKey, so a key present with a null value yields null rather than the
		// default.
		if (params.containsKey(key)) {
			mapValue = params.get(key);
		} else {
			mapValue = defalutValue;
		}

		return mapValue;
	}

	public String getTitle() {
        return title;
    }

    public int getClickType() {
        return clickType;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public String getFlag() {
        return flag;
    }
	
	 public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getTips() {
        return tips;
    }
}
