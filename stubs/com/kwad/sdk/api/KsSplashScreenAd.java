/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A splash: its view reports shown when attached, and ends after a tap (skip) or 3 s. */
public class KsSplashScreenAd extends StandInAd {
    /**
     * The ended flag lets only the first of skip or timeout end the ad, and every attach calls
     * onAdShowStart again.
     */
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String msg);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
    }

    public View getView(Context context, SplashScreenAdInteractionListener l) {
        used = true;
        View view = placeholder(context, "Kuaishou splash");
        boolean[] ended = {false};
        view.setOnClickListener(v -> { if (!ended[0]) { ended[0] = true; l.onSkippedAd(); } });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                l.onAdShowStart();
                MAIN.postDelayed(() -> { if (!ended[0]) { ended[0] = true; l.onAdShowEnd(); } }, 3000);
            }
            public void onViewDetachedFromWindow(View v) {}
        });
        return view;
    }
}
