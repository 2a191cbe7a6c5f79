/* Stand-in for the Pangle (ByteDance "openadsdk") ad SDK, which no registry serves: called members only; answers with a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** A self-rendered ad: text, no images; registering views reports shown, and their taps clicks. */
public class TTNativeAd {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    final Context context;
    private final Map<String, Object> extra;

    TTNativeAd(Context context, Map<String, Object> extra) {
        this.context = context;
        this.extra = extra;
    }

    public String getTitle() { return "Pangle native ad"; }
    public String getDescription() { return "Placeholder ad"; }
    public String getButtonText() { return "Open"; }
    /** An icon with no picture: no art is fetched. */
    public TTImage getIcon() { return new TTImage(100, 100, null); }
    public List<TTImage> getImageList() { return Collections.emptyList(); }
    public Bitmap getAdLogo() { return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888); }
    /** 5: a video ad, whose view (getAdView) is the placeholder. */
    public int getImageMode() { return 5; }
    public int getInteractionType() { return 3; }
    public Map<String, Object> getMediaExtraInfo() { return extra; }
    public View getAdView() { return StandInAdNative.placeholder(context, getTitle()); }
    public TTAdDislike getDislikeDialog(Activity activity) { return new TTAdDislike(); }
    /**
     * Download progress is never reported in this stub, unlike Pangle for download ads.
     */
    public void setDownloadListener(TTAppDownloadListener l) {}
    public void destroy() {}

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener l) {
        registerViewForInteraction(container, Collections.singletonList(clickView), Collections.emptyList(), l);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener l) {
        registerViewForInteraction(container, clickViews, Collections.emptyList(), l);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> l.onAdClicked(x, this));
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(x -> l.onAdCreativeClick(x, this));
        // onAdShow comes right after registering here, whether or not the container is on screen;
        // Pangle reports the show once the ad is visible.
        StandInAdNative.MAIN.post(() -> l.onAdShow(this));
    }
}
