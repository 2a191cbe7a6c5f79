/*
 * Starts the app, makes the ad engine report its config again, and polls until ClientConfig holds
 * settings for the list_msg category. Each poll sleeps 50 ms, then idles the main looper so the
 * save posted back from the IO thread runs. Up to 100 polls allow about five seconds.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import app.ads.core.CoreManager;
import app.ads.loader.ClientConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad engine's position config reaches the ad layer: the engine reports it to the start's config
 * listener, and ConfigHelper saves it (on the main thread, where its LiveData must be set).
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigStartTest {

    @Test
    public void theEnginesAdConfigIsSavedInTheAdLayer() throws InterruptedException {
        Launcher.startApp(true, false);
        // The engine reports its config again, as it does when the config updates.
        CoreManager.getManager().updateADConfig();
        // The positions are read on an IO thread and saved back on the main thread.
        for (int i = 0; i < 100 && ClientConfig.getInstance().getCategorySettings("list_msg") == null; i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        // Still null after the polls would mean the config never reached ClientConfig.
        assertNotNull(ClientConfig.getInstance().getCategorySettings("list_msg"));
    }
}
