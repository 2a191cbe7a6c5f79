/*
 * Error value handed to listeners: a code and description plus platform code and message, with
 * optional ad identity fields set through init. toJson turns all of them into one JSON object
 * string, and returns an empty string if building it fails.
 */
package ad.sdk.manager;

import org.json.JSONException;
import org.json.JSONObject;

public class AdError2 {
    public String code;
    public String desc;
    public String platformCode;
    public String platformMsg;

    public String sid;
    public String platform;
    public String type;
    /**
     * Stays 0 until init is called.
     */
    public int id;

    public AdError2(String code, String desc, String platformCode, String platformMsg) {
        this.code = code;
        this.desc = desc;
        this.platformCode = platformCode;
        this.platformMsg = platformMsg;
    }

    /**
     * org.json drops a key whose value is null, so sid, platform and type are left out until init
     * sets them; the message key is written as platformMSG.
     */
    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", this.id);
            jsonObject.put("sid", this.sid);
            jsonObject.put("platform", this.platform);
            jsonObject.put("type", this.type);
            jsonObject.put("code", this.code);
            jsonObject.put("desc", this.desc);
            jsonObject.put("platformCode", this.platformCode);
            jsonObject.put("platformMSG", this.platformMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
        return jsonObject.toString();
    }

    public void init(String sid, String platform, String type, int id) {
        this.sid = sid;
        this.platform = platform;
        this.type = type;
        this.id = id;
    }
}
