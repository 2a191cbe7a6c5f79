// Stand-in for ByteDance AppLog (com.bytedance.applog), an analytics SDK no registry serves: init
// keeps the config and reports nothing anywhere.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {
    private static volatile InitConfig config;

    private AppLog() {
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        Log.i("AppLog", "stand-in init, aid=" + initConfig.getAid() + " channel=" + initConfig.getChannel());
    }
}
