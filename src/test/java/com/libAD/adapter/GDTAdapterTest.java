package com.libAD.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.LinearLayout;

import com.brilavan.ad.common.ADParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ad.gdt.agent.GdtNativeSplash;

/** The GDT network, loaded by name from the ad config assets. */
@RunWith(RobolectricTestRunner.class)
public class GDTAdapterTest {
    @Test
    public void biddingRewardVideoWinsThenIsShownRewardedAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("video", "gdt", "9001", ",\"bidding\":\"1\"");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        assertEquals(100, param.getEcpm());

        ad.open(param);
        assertEquals(List.of("show", "reward", "close"), ad.events);
        assertEquals(ADParam.ADItemStaus_Closed, param.getStatus());
    }

    @Test
    public void splashIsDrawnInTheHostAndEndsOnItsOwn() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("splash", "gdt", "9002", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show", "close"), ad.events);
        assertEquals(0, ad.container.getChildCount());
    }

    @Test
    public void missingCodeFailsTheLoad() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("video", "gdt", "", "");
        assertNotNull(param.getLoadError());
        assertEquals(ADParam.ADItemStaus_LoadFail, param.getStatus());
    }

    @Test
    public void interstitialIsShownAndClosesWhenTapped() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "gdt", "9003", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show"), ad.events);
        ad.tapOverlay();
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "fullscreen", "gdt", "9004", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        ad.tapOverlay();
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void bannerIsShownInTheHost() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("banner", "gdt", "9005", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(1, ad.container.getChildCount());
        assertEquals(List.of("show"), ad.events);
    }

    @Test
    public void expressNativeIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("yuans", "gdt", "9006", ",\"width\":\"720\"");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        assertNotNull(param.getNativeData());
    }

    @Test
    public void secondNativeSplashOpenLeavesTheShownSplashsParam() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        GdtNativeSplash splash = new GdtNativeSplash();
        ADParam shown = new ADParam();
        splash.adParam = shown;
        splash.splashView = new LinearLayout(ad.activity);

        ADParam second = new ADParam();
        splash.open(ad.host, null, second, null);
        assertEquals(ADParam.ADItemStaus_Closed, second.getStatus());
        assertSame(shown, splash.adParam);
        GdtNativeSplash.instance = null;
    }
}
