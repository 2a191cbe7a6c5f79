// Stand-in for the vigame native ad engine's JNI side (libvigame.so), which is not rebuilt. It
// answers from the ad config the app bundles (see ADConfig): a position's strategy is the one
// the config names for it, and a position is open when it is listed.
package com.brilavan.core.kinetic.jni;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.config.ADConfig;

public class ADNative {
    private static int debug;

    /** "" when the position is not in the ad config. */
    public static String getStrategyName(String pos) {
        ADConfig config = ADConfig.o0OoOOO0(Utils.getContext());
        ADConfig.Position p = config == null ? null : config.find(pos);
        return p == null ? "" : p.strategy;
    }

    public static boolean isAdOpen(String pos) {
        ADConfig config = ADConfig.o0OoOOO0(Utils.getContext());
        return config != null && config.find(pos) != null;
    }

    public static void forceUpdateADCfg() {}

    public static void setDebug(int value) { debug = value; }
}
