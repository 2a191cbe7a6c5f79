package com.libAD.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.brilavan.ad.common.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Baidu network, loaded by name from the ad config assets. */
@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("video", "baidu", "7001", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show", "reward", "close"), ad.events);
    }

    @Test
    public void interstitialIsShownAndClosesWhenTapped() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "baidu", "7002", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show"), ad.events);
        ad.tapOverlay();
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "fullscreen", "baidu", "7003", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void feedMessageIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("msg", "baidu", "7004", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        assertNotNull(param.getNativeData());
    }
}
