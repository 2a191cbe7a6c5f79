/* Stand-in for the Kuaishou ad SDK (kwad), which no registry serves: called members only; answers with a placeholder ad. */
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

/** A self-rendered ad: text, no images; registering views reports shown, and their taps clicks. */
public class KsNativeAd extends StandInAd {
    /**
     * The icon, logo and cover URLs are null and the image list is empty. Registering replaces
     * each click view's own click listener, ignores the container, and posts one onAdShow per
     * call.
     */
    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }
    public interface VideoPlayListener {
        void onVideoPlayStart();
        void onVideoPlayComplete();
        void onVideoPlayError(int what, int extra);
    }

    public String getAppName() { return "Kuaishou native ad"; }
    public String getAdDescription() { return "Placeholder ad"; }
    public String getActionDescription() { return "Open"; }
    public String getAppIconUrl() { return null; }
    public String getAdSourceLogoUrl(int style) { return null; }
    public List<KsImage> getImageList() { return Collections.emptyList(); }
    public KsImage getVideoCoverImage() { return null; }
    public int getInteractionType() { return 2; }
    /** 1: a video ad, whose video view is the placeholder. */
    public int getMaterialType() { return 1; }
    public void setDownloadListener(KsAppDownloadListener l) {}
    public void setVideoPlayListener(VideoPlayListener l) {}
    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return placeholder(context, getAppName()); }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener l) {
        if (l == null) return;
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(x -> l.onAdClicked(x, this));
        MAIN.post(() -> l.onAdShow(this));
    }
}
