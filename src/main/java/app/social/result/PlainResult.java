/*
 * A base result whose fillMap only calls the base, adding no keys.
 */
package app.social.result;

import java.util.HashMap;

public class PlainResult extends BaseResult {
    @Override
    public void fillMap(HashMap<String, String> hashMap) {
        super.fillMap(hashMap);
    }
}
