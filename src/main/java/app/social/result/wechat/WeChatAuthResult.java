/*
 * Holds the authorization reply fields as strings, each empty by default. It writes them, plus the
 * base code and reason, into a map under prefixed keys.
 */
package app.social.result.wechat;

import java.util.HashMap;

import app.social.result.BaseResult;

/**
 * 微信登录返回数据类
 */
public class WeChatAuthResult extends BaseResult{
    /**
     *  授权码
     */
    public String code;
    /**
     *  第三方程序发送时用来标识其请求的唯一性的标志，
     *  由第三方程序调用sendReq时传入，
     *  由微信终端回传
     */
    public String state;
    /**
     *  回传的url
     */
    public String url;
    /**
     *  微信客户端当前语言
     */
    public String lang;
    /**
     *  微信用户当前国家信息
     */
    public String country;

    public WeChatAuthResult(){
        super();
        code = "";
        state = "";
        url = "";
        lang = "";
        country = "";
    }

    @Override
    public void fillMap(HashMap<String, String> map) {
        // super.fillMap is not called, so this class writes no plain retCode or reason keys.
        // Instead, every key it writes carries the LoginAuthResult_ prefix.
        map.put("LoginAuthResult_retCode", String.valueOf(getRetCode()));
        map.put("LoginAuthResult_reason", getReason());
        map.put("LoginAuthResult_code", code);
        map.put("LoginAuthResult_state", state);
        map.put("LoginAuthResult_url", url);
        map.put("LoginAuthResult_lang", lang);
        map.put("LoginAuthResult_country", country);
    }
}
