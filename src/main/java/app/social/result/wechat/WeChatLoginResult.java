/*
 * Combines an auth result and an access-token result with the login type fields. The constructor
 * creates both parts, so the getters return non-null objects unless the public fields are
 * reassigned.
 */
package app.social.result.wechat;

import com.brilavan.social.wechat.WeChatLoginAccessTokenResult;

import java.util.HashMap;

import app.social.result.LoginTypeResult;

/**
 * 微信登录的时候返回的数据
 */
public class WeChatLoginResult extends LoginTypeResult {
    public WeChatAuthResult authResult;
    public WeChatLoginAccessTokenResult accessTokenResult;

    public WeChatLoginResult(){
        super();
        authResult = new WeChatAuthResult();
        accessTokenResult = new WeChatLoginAccessTokenResult();
    }

    public WeChatAuthResult getAuthResult() {
        return authResult;
    }
    public WeChatLoginAccessTokenResult getAccessTokenResult(){
        return accessTokenResult;
    }
    @Override
    public void fillMap(HashMap<String, String> map) {
        // Order matters here. The auth and token parts write first, and super then adds retCode,
        // reason and loginType. If the token part wrote any of those keys, this object's own
        // values replace them.
        authResult.fillMap(map);
        accessTokenResult.fillMap(map);
        super.fillMap(map);
    }
}
