/*
 * Adds an integer login type, zero by default, to the base result and writes it to the map under
 * the key loginType.
 */
package app.social.result;

import java.util.HashMap;

public class LoginTypeResult extends BaseResult {
    public int loginType;
    public LoginTypeResult() {
        super();
        loginType = 0;
    }

    @Override
    public void fillMap(HashMap<String, String> retVal) {
        super.fillMap(retVal);
        retVal.put("loginType", String.valueOf(loginType));
    }
}
