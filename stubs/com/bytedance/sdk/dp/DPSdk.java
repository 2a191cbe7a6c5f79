// Stand-in for the ByteDance content SDK's entry point (com.bytedance.sdk.dp), a news/short-video
// feed service that no registry serves. init answers success to the listener on the main thread, as
// the SDK answers after its start; the factory's widgets are plain placeholder pages.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.proguard.k.f_2;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new PlaceholderWidgetFactory();

    private DPSdk() {
    }

    public static void init(Context context, String settingsFile, final DPSdkConfig config) {
        f_2.a.d = true;
        final DPSdkConfig.InitListener listener = config == null ? null : config.initListener;
        // This stub reports success whatever the settings file holds; the SDK itself can report
        // false.
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitComplete(true);
                }
            });
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
