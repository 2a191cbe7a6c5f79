/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {
    public interface InitCallback {
        void success();
        void fail(int code, String msg);
    }

    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            // Only a missing app id fails here; Pangle's init can fail for other reasons.
            if (config == null || TextUtils.isEmpty(config.appId)) callback.fail(4000, "no appId"); else callback.success();
        });
    }

    public static TTAdManager getAdManager() { return MANAGER; }
}
