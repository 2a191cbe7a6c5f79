/* Stand-in for the Baidu mobads SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** A feed ad: text only; registering views reports exposure, and their taps clicks. */
public class NativeResponse extends StandInAd {
    public interface AdInteractionListener {
        void onADExposed();
        void onADExposureFailed(int reason);
        void onADStatusChanged();
        void onAdClick();
        void onAdUnionClick();
    }

    NativeResponse(String code) { super(code); }

    public String getTitle() { return "Baidu feed ad"; }
    public String getDesc() { return "Placeholder ad"; }
    public String getIconUrl() { return null; }
    public String getImageUrl() { return null; }
    public List<String> getMultiPicUrls() { return Collections.emptyList(); }
    /** A video ad, whose video view (XNativeView) is the placeholder: nothing is fetched. */
    public String getVideoUrl() { return "placeholder"; }
    /** No logo picture. */
    public String getBaiduLogoUrl() { return ""; }
    public boolean isNeedDownloadApp() { return false; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> l.onAdClick());
        MAIN.post(l::onADExposed);
    }
}
