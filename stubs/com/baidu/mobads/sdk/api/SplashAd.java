/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

/** A splash: shown into a container it reports present, and dismissed after a tap or 3 s. */
public class SplashAd extends StandInAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String placeId, RequestParameters params, SplashInteractionListener listener) {
        super(placeId);
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (noSlot()) { listener.onAdFailed("no placeId"); return; }
            ready = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        MAIN.post(() -> {
            if (!ready) { listener.onAdFailed("not loaded"); return; }
            present(container);
        });
    }

    public void loadAndShow(ViewGroup container) {
        MAIN.post(() -> {
            if (noSlot()) { listener.onAdFailed("no placeId"); return; }
            ready = true;
            listener.onADLoaded();
            present(container);
        });
    }

    public void destroy() { ready = false; }

    private void present(ViewGroup container) {
        boolean[] done = {false};
        Runnable dismiss = () -> { if (!done[0]) { done[0] = true; listener.onAdDismissed(); } };
        if (container != null) {
            android.view.View view = placeholder(container.getContext(), "Baidu splash");
            view.setOnClickListener(v -> dismiss.run());
            container.addView(view, -1, -1);
        }
        listener.onAdPresent();
        MAIN.postDelayed(dismiss, 3000);
    }
}
