// Stand-in for the vigame native core (libvigame.so), a native ad/config engine that is not
// rebuilt. Its configs come from the app's assets: ADConfig.o0OoOOO0 reads the bundled ad config.
// The real engine fetches them from its server.
package com.brilavan.core.kinetic.jni;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;

public class CoreNative {
    private static int active;

    public static void init() {}
    public static void setLogFlag(int flag) {}
    public static void nativeInitNetMMC() {}
    public static void nativeSetActive(int value) { active = value; }
    public static void showUpdate(Object update) {}
    public static void nativeRewardFunc(String content) {}
    public static void nativeJumpFunc(String content) {}
    public static void forceUpdateMMData() {}
    public static void nativeUpdateADCfg() {}
    public static void nativeUpdateMMChl() {}

    /** The bundled ad config text, or "" without a context or asset. */
    public static String nativeGetADCfg() {
        return ADConfig.readAsset(Utils.getContext());
    }
    public static String nativeGetXYXCfg() { return ""; }
    public static String nativeGetMMChl() { return ""; }
}
