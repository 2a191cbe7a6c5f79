/*
 * Forwards the user events of one loaded feed ad to the ADParam held by the FeedLoadListener that
 * built it. Clicks and impressions go straight through, a dislike closes the ad position, and
 * download-dialog events are only logged.
 */
package app.kuaishou.ads;

import com.kwad.sdk.api.KsFeedAd;
import com.brilavan.ad.adapter.KuaiShouAdapter;

import ad.sdk.manager.AdSdkManager;
import app.core.util2.LogHelper2;

public class FeedAdInteractionListener implements KsFeedAd.AdInteractionListener {
    /**
     * Shared with the load listener, so every event here reports to the same param that received
     * the native data.
     */
    public final FeedLoadListener loadListener;
    public FeedAdInteractionListener(FeedLoadListener loadyListener) {
        this.loadListener = loadyListener;
    }
    @Override
    public void onAdClicked() {
        loadListener.param.onClicked();
        LogHelper2.debug(KuaiShouAdapter.TAG, "onAdClicked");
    }
    @Override
    public void onAdShow() {
        loadListener.param.onADShow();
    }
    @Override
    public void onDislikeClicked() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "onDislikeClicked");
        // Only when the open type is "plaque" is a dislike also reported as openSuccess, before
        // the position is closed.
        if (loadListener.param.getOpenType().equals("plaque")) {
            loadListener.param.openSuccess();
        }
        // Runs for every dislike, keyed by the param's position name.
        AdSdkManager.getManager().closeYuans(loadListener.param.getPositionName());
    }
    @Override
    public void onDownloadTipsDialogDismiss() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "onDownloadTipsDialogDismiss");
    }
    @Override
    public void onDownloadTipsDialogShow() {
        LogHelper2.debug(KuaiShouAdapter.TAG, "onDownloadTipsDialogShow");
    }
}
