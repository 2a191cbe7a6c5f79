/*
 * Handles the dislike dialog of a feed banner: any chosen reason closes the banner through the
 * listener's manager, cancel does nothing, and showing the dialog reports onADShow.
 */
package ad.headline.splash;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final FeedBannerAdListener adListener;

    public DislikeCallback(FeedBannerAdListener feedBannerAdListener) {
        this.adListener = feedBannerAdListener;
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        adListener.manager.closeBanner(adListener.param);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onShow() {
        adListener.param.onADShow();
    }
}
