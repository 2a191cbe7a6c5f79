/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.Map;

/** A splash: its view reports shown once attached, and time over 3 s later; a tap skips it. */
public class TTSplashAd {
    /**
     * A detach within 3 s of showing suppresses onAdTimeOver. If no listener is set when the post
     * runs, neither the show nor the time-over is reported.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    private final Map<String, Object> extra;
    private AdInteractionListener listener;

    TTSplashAd(View view, Map<String, Object> extra) {
        this.view = view;
        this.extra = extra;
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                // Shown once drawn: after the caller has set its listener.
                StandInAdNative.MAIN.post(() -> {
                    if (listener == null || !v.isAttachedToWindow()) return;
                    listener.onAdShow(v, 4);
                    StandInAdNative.MAIN.postDelayed(() -> { if (v.isAttachedToWindow()) listener.onAdTimeOver(); }, 3000);
                });
            }
            public void onViewDetachedFromWindow(View v) {}
        });
        view.setOnClickListener(v -> { if (listener != null) listener.onAdSkip(); });
    }

    public View getSplashView() { return view; }
    public int getInteractionType() { return 4; }
    public Map<String, Object> getMediaExtraInfo() { return extra; }
    public void setSplashInteractionListener(AdInteractionListener l) { listener = l; }
}
