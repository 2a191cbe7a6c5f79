/* Stand-in for the GDT (Tencent ad) SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.util.AdError;

public class SplashAD extends LiteAbstractAD {
    private final Context context;
    private final SplashADListener listener;
    private boolean loaded;

    public SplashAD(Context context, String posId, SplashADListener listener) { this(context, posId, listener, 0); }

    /**
     * fetchDelay is ignored in this stub, while the SDK uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        super(posId);
        this.context = context;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onNoAD(error); return; }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    public void fetchAndShowIn(ViewGroup container) {
        MAIN.post(() -> {
            AdError error = slotError();
            if (error != null) { listener.onNoAD(error); return; }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            present(container);
        });
    }

    public void showAd(ViewGroup container) {
        MAIN.post(() -> {
            if (loaded) present(container); else listener.onNoAD(new AdError(4014, "ad not loaded"));
        });
    }

    private void present(ViewGroup container) {
        if (container != null) container.addView(placeholder(container.getContext(), "GDT splash"), -1, -1);
        listener.onADPresent();
        listener.onADExposure();
        // The splash ends at once after a single tick of 0, whereas the SDK counts down over
        // several seconds.
        listener.onADTick(0);
        listener.onADDismissed();
    }
}
