/*
 * Holds a WeChat user's profile and access token and writes them, with the base code and reason,
 * into a map. parseUserInfo fills the profile from a JSON reply and sets the success code only
 * after every field has been read. The token is never read from that JSON and comes only through
 * setAccessToken.
 */
package app.social.result.wechat;

import java.util.HashMap;

import app.social.result.PlainResult;
import org.json.JSONException;
import org.json.JSONObject;

public class WeChatUserInfo extends PlainResult {
    /** openID                    用户标识  */
    public String openId;

    /** nickname                普通用户昵称  */
    public String nickname; //   普通用户昵称

    /** province                普通用户个人资料填写的省份  */
    public String province; //   省份

    /** city                    普通用户个人资料填写的城市  */
    public String city; // 城市

    /** country                 国家  */
    public String country; // 国家

    /** headimgUrl              用户头像  */
    public String headimgUrl; // 头像

    /** unionId                 用户统一标识  */
    public String unionId;

    /** sex                     用户的性别  */
    public int    sex; // 用户性别

    /** accessToken              access_token接口调用凭证  */
    public String accessToken;

    public void  setAccessToken(String accessToken){
        this.accessToken = accessToken;
    }
    @Override
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
        // Some keys differ from the field names, such as openid, unionid and accesstoken. Unset
        // string fields are stored as null values, which HashMap permits.
        map.put("openid", openId);
        map.put("nickname", nickname);
        map.put("province", province);
        map.put("city", city);
        map.put("country", country);
        map.put("headimgUrl", headimgUrl);
        map.put("unionid", unionId);
        map.put("sex", String.valueOf(sex));
        map.put("accesstoken", accessToken);
    }

    /**
     * 从微信返回json中解析用户信息
     *
     * @return 解析成功返回true，否则返回false
     */
    public boolean parseUserInfo( String jsoninfo) {
        // Null or empty input skips parsing and returns false, leaving every field unchanged.
        if (null != jsoninfo && jsoninfo.length() > 0) {
            try {
                JSONObject json = new JSONObject(jsoninfo);
                // Only openid is checked for presence. If a later key is missing or has the wrong
                // type, the getter throws JSONException and the method returns false, but fields
                // read before the failure keep their new values.
                if (json.has("openid")) {
                    openId = json.getString("openid");
                    nickname = json.getString("nickname");
                    sex = json.getInt("sex");
                    city = json.getString("city");
                    province = json.getString("province");
                    country = json.getString("country");
                    headimgUrl = json.getString("headimgurl");
                    unionId = json.getString("unionid");

                    // retCode 1 marks success as the base class defines it. Every false return
                    // leaves retCode as it was, zero by default.
                    this.setRetCode(1);
                    this.setReason("获取用户信息成功");
                    return true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
