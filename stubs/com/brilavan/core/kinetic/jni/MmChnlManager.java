// Stand-in for the vigame SDK's channel-config store (native); it holds no channel values.
package com.brilavan.core.kinetic.jni;

public class MmChnlManager {
    public static String getValueForKey(String key) {
        return "";
    }
}
