// Stand-in for the vigame social SDK's WeChat access-token result (no registry serves it): parses the
// JSON that WeChat's oauth2/access_token and refresh_token URLs answer with.
package com.brilavan.social.wechat;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.social.result.BaseResult;

public class WeChatLoginAccessTokenResult extends BaseResult {
    public enum LocalRetCode { ERR_OK, ERR_HTTP, ERR_JSON, ERR_WX }

    public LocalRetCode localRetCode = LocalRetCode.ERR_OK;
    public String accessToken = "";
    public String refreshToken = "";
    public String openid = "";
    public String unionid = "";
    public String scope = "";
    /** Seconds, as WeChat gives it. */
    public long expiresIn;
    /** Milliseconds, set when a token is parsed. */
    public long createTime;

    public void parse(String body) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.has("errcode") && json.optInt("errcode") != 0) {
                localRetCode = LocalRetCode.ERR_WX;
                setReason(json.optString("errmsg"));
                return;
            }
            accessToken = json.getString("access_token");
            refreshToken = json.optString("refresh_token");
            openid = json.optString("openid");
            unionid = json.optString("unionid");
            scope = json.optString("scope");
            expiresIn = json.optLong("expires_in");
            createTime = System.currentTimeMillis();
            localRetCode = LocalRetCode.ERR_OK;
        } catch (JSONException e) {
            localRetCode = LocalRetCode.ERR_JSON;
        }
    }

    @Override
    public void fillMap(HashMap<String, String> map) {
        map.put("LoginAccessTokenResult_retCode", String.valueOf(getRetCode()));
        map.put("access_token", accessToken);
        map.put("refresh_token", refreshToken);
        map.put("openid", openid);
        map.put("unionid", unionid);
        map.put("expires_in", String.valueOf(expiresIn));
    }
}
