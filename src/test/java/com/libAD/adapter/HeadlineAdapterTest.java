/*
 * Drives the adapter named "headline" mostly through positions of the ad config, not raw JSON.
 * loadPosition asks AdController to load a named position and records the load listener's
 * callbacks in loads. It then returns the param the controller holds ready for that position.
 * Opening also goes through the controller, with the support object as open listener, so its
 * events list collects the ad's callbacks. A message ad needs a size and place before it opens,
 * and the renderer keeps its view by param. Two tests skip positions and load by type and code
 * through the helper.
 */
package com.libAD.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brilavan.ad.common.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.nativeview.AdNativeRenderer;
import ad.nativeview.NativeAdView2;
import ad.nativeview.NativeMsgView3;
import ad.sdk.manager.AdController;
import ad.sdk.manager.AdError2;

/** The Pangle ("headline") network, reached through the positions of the ad config. */
@RunWith(RobolectricTestRunner.class)
public class HeadlineAdapterTest {
    /**
     * Load callbacks in order: "requested" from onLoaded, "ready" from onShow, "finish" from
     * onFinish, plus "failed" or "error" on failure.
     */
    private final List<String> loads = new ArrayList<>();

    /**
     * Idles 3000 ms after asking, then returns the controller's ready param for the position,
     * which is null if none loaded.
     */
    private ADParam loadPosition(String position) {
        AdController.shared().loadAd(position, new AdController.LoadListener() {
            @Override public void onShow(ADParam p) { loads.add("ready"); }
            @Override public void onShowFailed(ADParam p, AdError2 e) { loads.add("failed"); }
            @Override public void onLoaded() { loads.add("requested"); }
            @Override public void onError(AdError2 e) { loads.add("error"); }
            @Override public void onFinish() { loads.add("finish"); }
        });
        AdNetworkTestSupport.idle(3000);
        return AdController.shared().getReadyParam(position);
    }

    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = loadPosition("double_mfzs");
        assertNotNull(param);
        // A good position load reports exactly requested, ready and finish, in that order.
        assertEquals(List.of("requested", "ready", "finish"), loads);

        // Opens by position name with the support's host and listener. 1000 ms is enough here for
        // the video to show, reward and close.
        AdController.shared().openAd("double_mfzs", param, ad.host, ad);
        AdNetworkTestSupport.idle(1000);
        assertEquals(List.of("show", "reward", "close"), ad.events);
        assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
    }

    @Test
    public void feedMessageIsDrawnAsANativeViewInTheHost() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = loadPosition("load_msg");
        assertNotNull(param);
        assertNotNull(param.getNativeData());

        // The engine hands a message's place on the screen with the open.
        param.setValue("width", "720");
        // Width, height, x and y are values given as strings, placing the view at the top left at
        // 720 by 720.
        param.setValue("height", "720");
        param.setValue("x", "0");
        param.setValue("y", "0");
        AdController.shared().openAd("load_msg", param, ad.host, ad);
        AdNetworkTestSupport.idle(1000);
        // The renderer's views map is keyed by param, so the view is found with the same object
        // that was opened.
        NativeAdView2 view = AdNativeRenderer.getInstance().views.get(param);
        assertTrue(view instanceof NativeMsgView3);
        // Being attached to a window shows the host added the view to the activity.
        assertTrue(view.isAttachedToWindow());
        assertEquals("show", ad.events.get(0));
        // Only the first event is pinned; later events may follow, but none may be an error.
        assertFalse(ad.events.contains("error"));
    }

    @Test
    public void splashIsDrawnInTheHostAndClosesWhenItEnds() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = loadPosition("splash");
        assertNotNull(param);

        AdController.shared().openAd("splash", param, ad.host, ad);
        // After 100 ms the splash view is in the container. After a further 4000 ms it has closed
        // and removed its view.
        AdNetworkTestSupport.idle(100);
        assertEquals(1, ad.container.getChildCount());
        AdNetworkTestSupport.idle(4000);
        assertEquals(List.of("show", "close"), ad.events);
        assertEquals(0, ad.container.getChildCount());
    }

    @Test
    public void missingCodeFailsTheLoad() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // Loaded through the helper with an empty code, with no position involved.
        ADParam param = ad.load("video", "headline", "", "");
        assertEquals(ADParam.ADItemStaus_LoadFail, param.getStatus());
    }

    @Test
    public void interstitialOfAConfiguredPositionIsShown() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = loadPosition("switch_plaque");
        assertNotNull(param);

        AdController.shared().openAd("switch_plaque", param, ad.host, ad);
        AdNetworkTestSupport.idle(1000);
        // Only the first event is checked, so the interstitial may still be open at the end.
        assertEquals("show", ad.events.get(0));
    }

    @Test
    public void bannerOfAConfiguredPositionIsShownInTheHost() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = loadPosition("banner");
        assertNotNull(param);

        AdController.shared().openAd("banner", param, ad.host, ad);
        AdNetworkTestSupport.idle(1000);
        // A banner stays in the host as the container's one child.
        assertEquals(1, ad.container.getChildCount());
        assertEquals("show", ad.events.get(0));
    }

    @Test
    public void drawFeedIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // Type "draw" loaded directly by code; success leaves native data on the param.
        ADParam param = ad.load("draw", "headline", "947000020", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        assertNotNull(param.getNativeData());
    }
}
