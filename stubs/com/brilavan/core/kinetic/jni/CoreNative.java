// Stand-in for the vigame native core (libvigame.so), a native ad/config engine that is not
// rebuilt. Its ad config comes from the app's assets (ADConfig.readAsset), where the real engine
// fetches it from its server; as the engine does through JNI, init reports it to the app's
// app.ads.core.CoreManager.onConfigCallback(type, code), found by name.
package com.brilavan.core.kinetic.jni;

import com.brilavan.core.kinetic.api.Constant;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;

public class CoreNative {
    private static int active;

    public static void init() {
        report(Constant.CFGTYPE.CTYPE_AD, nativeGetADCfg().isEmpty() ? Constant.CFGCODE.FAIL_CONFIG_ERROR : Constant.CFGCODE.SUCCESS);
    }

    /** Hands a config result to the app's core manager, as the engine's JNI callback does. */
    private static void report(Constant.CFGTYPE type, Constant.CFGCODE code) {
        try {
            Class<?> c = Class.forName("app.ads.core.CoreManager");
            Object manager = c.getMethod("getManager").invoke(null);
            c.getMethod("onConfigCallback", int.class, int.class).invoke(manager, type.ordinal(), code.ordinal());
        } catch (ReflectiveOperationException ignored) {
        }
    }
    public static void setLogFlag(int flag) {}
    public static void nativeInitNetMMC() {}
    public static void nativeSetActive(int value) { active = value; }
    public static void showUpdate(Object update) {}
    public static void nativeRewardFunc(String content) {}
    public static void nativeJumpFunc(String content) {}
    public static void forceUpdateMMData() {}
    public static void nativeUpdateADCfg() {
        init();
    }
    public static void nativeUpdateMMChl() {}

    /** The bundled ad config text, or "" without a context or asset. */
    public static String nativeGetADCfg() {
        return ADConfig.readAsset(Utils.getContext());
    }
    public static String nativeGetXYXCfg() { return ""; }
    public static String nativeGetMMChl() { return ""; }
}
