/*
 * Starts a request for a single feed ad. The width comes from the param or, when the param gives
 * 0, from a cached view width. The param is wrapped in a BannerNativeData with render type
 * "model", and both are handed to a FeedLoadListener that completes the flow when the SDK answers.
 */
package app.kuaishou.ads;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.brilavan.ad.adapter.KuaiShouAdapter;
import com.brilavan.ad.common.ADParam;

import ad.sdk.manager.AdSdkManager;
import ad.nativeview.BannerNativeData;
import app.ad.viewconfig.EmbeddedViewConfig;
import app.core.util2.LogHelper2;

public class FeedAgent {

    public void loadFeed(final ADParam param) {
        int trueWidth;
        // The width arrives as a string in the param map, so "720" gives 720, and "0" switches to
        // the cached width below.
        int width = Integer.valueOf((String) param.getParams().get("width"));
        if (width == 0) {
            trueWidth = EmbeddedViewConfig.getCachedWidth();
        } else {
            trueWidth = width;
        }
        LogHelper2.debug(KuaiShouAdapter.TAG, "trueWidth = " + trueWidth);
        // The position code is parsed as a long, and adNum(1) asks for one ad, which matches the
        // listener reading only the first list entry.
        KsScene scene = new KsScene.Builder(Long.parseLong(param.getCode()))
                .width(trueWidth).adNum(1).build();
        BannerNativeData nativeData = new BannerNativeData(AdSdkManager.getManager().getApplication(), param);
        nativeData.setRenderType("model");
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedLoadListener(this, param, nativeData));

    }
}
