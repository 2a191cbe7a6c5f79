/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A feed ad drawn by the SDK: its view reports shown when attached; a tap reports a click. */
public class KsFeedAd extends StandInAd {
    /**
     * Each getFeedView call builds a new view, and onAdShow fires on every attach, not just once.
     */
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener l) { listener = l; }

    public View getFeedView(Context context) {
        View view = placeholder(context, "Kuaishou feed ad");
        view.setMinimumHeight(200);
        view.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
            public void onViewDetachedFromWindow(View v) {}
        });
        return view;
    }
}
