/*
 * Receives the feed load result from the SDK and reports it to the ADParam. Errors become load
 * failures. On success, the first ad's view is set as the media view of the BannerNativeData, that
 * data is passed to the param as loaded, and the ad then gets a FeedAdInteractionListener that
 * reports back through this listener's param.
 */
package app.kuaishou.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import java.util.List;

import ad.sdk.manager.AdSdkManager;
import ad.nativeview.BannerNativeData;
import app.core.util2.LogHelper2;

public class FeedLoadListener implements KsLoadManager.FeedAdListener {
    /**
     * Read by FeedAdInteractionListener, which reaches the param through this listener.
     */
    public final ADParam param;
    public final BannerNativeData nativeData;
    public FeedLoadListener(FeedAgent agent, ADParam param, BannerNativeData nativeData) {
        this.param = param;
        this.nativeData = nativeData;
    }
    @Override
    public void onError(int code, String msg) {
        LogHelper2.debug(KuaiShouAdapter.TAG, "loadyuan  onError" + msg);
        // The numeric error code is passed as text, so code 40003 becomes "40003".
        param.setStatusLoadFail("" + code, msg);
    }
    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        LogHelper2.debug(KuaiShouAdapter.TAG, "loadyuan  onFeedAdLoad");
        // A null or empty list is reported to param as a load failure.
        if (list != null && !list.isEmpty()) {
            // Only the first ad is used, since the scene requested one.
            KsFeedAd ksFeedAd = list.get(0);
            // The view is built with the application context from AdSdkManager.
            View view = ksFeedAd.getFeedView(AdSdkManager.getManager().getApplication());
            nativeData.setMediaView(view);
            nativeData.setRegisterListener(new NativeData.RegisterListener() {

                @Override
                public void onRegisterView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams buttonLayoutParam) {

                }
            });
            // The media view is set before this call, so the native data reported as loaded
            // already holds the ad's view.
            param.setNativeDataLoadSuccess(nativeData);
            ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(this));


        } else {
            param.setStatusLoadFail("", "feed ad list is empty");
        }
    }
}
