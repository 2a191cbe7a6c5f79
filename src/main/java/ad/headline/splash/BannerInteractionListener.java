/*
 * Forwards the ad SDK's interaction events for a native banner to the ADParam of the
 * FeedBannerAdListener behind its NativeBannerRenderCallback. A click on the ad or on its creative
 * reports onClicked, and a show reports onADShow.
 */
package ad.headline.splash;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.libAD.adapter.HeadlineAdapter;

import app.core.util2.LogHelper2;

public class BannerInteractionListener implements TTNativeAd.AdInteractionListener {
    /**
     * Every event is reached through callback.outer.param, so this must be the callback that
     * registered this listener.
     */
    public final NativeBannerRenderCallback callback;

    public BannerInteractionListener(NativeBannerRenderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
        callback.outer.param.onClicked();
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner clicked 1");
        callback.outer.param.onClicked();
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        LogHelper2.debug(HeadlineAdapter.TAG, "HeadlineMessageNativeNative banner open");
        callback.outer.param.onADShow();
    }
}
