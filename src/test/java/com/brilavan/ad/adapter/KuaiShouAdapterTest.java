/*
 * Loads each ad type of the "kuaishou" network through AdNetworkTestSupport and checks the load
 * status. After open, it also checks the order of the callback events recorded in ad.events. The
 * splash case also follows the started intent into KSSplashActivity and advances time until it
 * finishes.
 */
package com.brilavan.ad.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilavan.ad.ADAgents.KSSplashActivity;
import com.brilavan.ad.common.ADParam;
import com.libAD.adapter.AdNetworkTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Kuaishou network, loaded by name from the ad config assets. */
@RunWith(RobolectricTestRunner.class)
public class KuaiShouAdapterTest {
    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // The arguments are ad type, network name and position id, plus an extra fragment that is
        // empty here; the feed test passes a width in it.
        ADParam param = ad.load("video", "kuaishou", "5001", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        // List.of equality is ordered: the events must be exactly show, reward and close, in that
        // order, with nothing between.
        assertEquals(List.of("show", "reward", "close"), ad.events);
    }

    @Test
    public void splashOpensItsActivityWhichClosesTheAdWhenItEnds() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("splash", "kuaishou", "5002", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        Intent started = shadowOf(ad.activity).getNextStartedActivity();
        assertEquals(KSSplashActivity.class.getName(), started.getComponent().getClassName());
        KSSplashActivity splash = Robolectric.buildActivity(KSSplashActivity.class, started).setup().get();
        // Advances 4000 ms so the splash runs out. The close event and isFinishing together show
        // the activity ended the ad itself.
        AdNetworkTestSupport.idle(4000);
        assertEquals(List.of("show", "close"), ad.events);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interstitialIsShown() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("plaque", "kuaishou", "5003", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        // Only the first event is checked: a show must come before anything else.
        assertEquals("show", ad.events.get(0));
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // The extra "fullscreen" argument after the "plaque" type is what separates this case from
        // the plain interstitial above; here show must be followed by close.
        ADParam param = ad.load("plaque", "fullscreen", "kuaishou", "5004", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());

        ad.open(param);
        assertEquals(List.of("show", "close"), ad.events);
    }

    @Test
    public void nativeMessageIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        ADParam param = ad.load("msg", "kuaishou", "5005", "");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        // Native ads are not opened; a successful load that carries native data is the whole
        // check.
        assertNotNull(param.getNativeData());
    }

    @Test
    public void feedIsLoaded() {
        AdNetworkTestSupport ad = new AdNetworkTestSupport();
        // The feed load passes a 720 width in the extra fragment.
        ADParam param = ad.load("yuans", "kuaishou", "5006", ",\"width\":\"720\"");
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.getStatus());
        assertNotNull(param.getNativeData());
    }
}
