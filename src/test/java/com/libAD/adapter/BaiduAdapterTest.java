/*
 * Drives the adapter named "baidu" through AdNetworkTestSupport. Each test builds fresh managers,
 * loads one ad kind by type and code, and checks the load status or the events the open produced.
 * An empty code makes the load fail. The close-before-download test loads without the helper, so
 * it can close the ad before the looper runs; it passes if advancing time throws nothing.
 */
package com.libAD.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brilavan.ad.common.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.sdk.manager.AdSdkManager;

/** The Baidu network, loaded by name from the ad config assets. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // openType defaults to the type, "video".
        ADParam param = ad.load("video", "baidu", "7001", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        // A reward video reports show, reward and close by itself within the open's 4000 ms.
        assertEquals(List.of("show", "reward", "close"), ad.events);
    }

    @Test
    public void interstitialIsShownAndClosesWhenTapped() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "baidu", "7002", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        // The interstitial stays up after the open, and only the tap reports close.
        assertEquals(List.of("show"), ad.events);
        ad.tapOverlay();
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void interstitialWithNoFillFailsTheLoad() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "baidu", "", "");
        assertEquals(ADParam.ADItemStaus_LoadFail, param.getStatus());
    }

    @Test
    public void interstitialClosedBeforeItsVideoDownloadsDoesNotCrash() {
        new AdNetworkTestSupport();
        int id = new ADParam().getId();
        // Loading directly avoids load()'s 3000 ms idle, which would let the load finish first.
        AdSdkManager.getManager().loadAd("{\"id\":\"" + id + "\",\"type\":\"plaque\",\"openType\":\"plaque\",\"agent\":\"baidu\",\"code\":\"7002\",\"positionName\":\"test_plaque\"}");
        // Closed while the load is still pending, before any looper task has run.
        AdSdkManager.getManager().closeAdParam(AdSdkManager.getManager().getParamById(id));
        // The download answers now, after the close dropped the ad: it must not throw.
        AdNetworkTestSupport.idle(3000);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // Type "plaque" with openType "fullscreen" selects the full-screen video form.
        ADParam param = ad.load("plaque", "fullscreen", "baidu", "7003", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        // Unlike the plain interstitial, this one closes without a tap.
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void feedMessageIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("msg", "baidu", "7004", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        // A message ad is not opened; success leaves its content as native data on the param.
        assertNotNull(param.getNativeData());
    }
}
