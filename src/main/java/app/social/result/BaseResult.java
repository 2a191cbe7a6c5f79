/*
 * Carries a return code and a message and flattens them into a string map. Subclasses override
 * fillMap to add their own keys. toMapString builds a new HashMap, lets the possibly overridden
 * fillMap fill it, and returns its toString.
 */
package app.social.result;

import java.util.HashMap;

/**
 * 返回信息的基类
 */
public class BaseResult {
    /**
     * 返回码 1成功，返回码 0失败
     */
    public int retCode = 0;
    /**
     * 返回消息
     */
    public String reason = "";

    /**
     * 获得返回码
     */
    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    /**
     * 获取返回消息
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void fillMap(HashMap<String, String> retVal) {
        retVal.put("retCode", String.valueOf(getRetCode()));
        retVal.put("reason", getReason());
    }

    /**
     * 获得一个字符串形式的Map
     */
    public String toMapString() {
        // The output follows HashMap iteration order, not the order in which fillMap put the keys.
        HashMap<String, String> retVal = new HashMap<>();
        fillMap(retVal);
        return retVal.toString();
    }
}
