/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** An interstitial: loaded, its creative cached; shown over the activity, reports exposed; a tap on it closes it. */
public class ExpressInterstitialAd extends StandInAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String code) { super(code); }

    public void setLoadListener(ExpressInterstitialListener l) { listener = l; }

    public void load() {
        MAIN.post(() -> {
            if (listener == null) return;
            if (noSlot()) { listener.onNoAd(1, "no code"); return; }
            ready = true;
            listener.onADLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show(Activity activity) {
        if (!ready || activity == null) { if (listener != null) listener.onAdFailed(2, "not ready"); return; }
        ready = false;
        View view = placeholder(activity, "Baidu interstitial");
        // A tap only closes the placeholder and reports onAdClose, never onAdClick, unlike the
        // SDK, whose taps report a click.
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            if (listener != null) listener.onAdClose();
        });
        activity.addContentView(view, new FrameLayout.LayoutParams(-1, -1));
        if (listener != null) listener.onADExposed();
    }
}
