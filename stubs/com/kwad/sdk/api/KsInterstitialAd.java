/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** An interstitial over the activity: shown and played at once; a tap closes it. */
public class KsInterstitialAd extends StandInAd {
    /**
     * A second show, or one without an activity, does nothing. The show steps fire synchronously,
     * before the overlay is drawn.
     */
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || used) return;
        used = true;
        View view = placeholder(activity, "Kuaishou interstitial");
        view.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            if (listener != null) { listener.onAdClosed(); listener.onPageDismiss(); }
        });
        activity.addContentView(view, new FrameLayout.LayoutParams(-1, -1));
        if (listener != null) { listener.onAdShow(); listener.onVideoPlayStart(); listener.onVideoPlayEnd(); }
    }
}
