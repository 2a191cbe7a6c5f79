/*
 * Robolectric tests of AdSdkInitializer's start sequence. After startSdk they check the adapter
 * names and the adapter lookup. After startSdk followed by initOnce they check ADManager's load
 * and ready calls for a configured and an unknown position.
 */
package app.ads.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.ad.common.ADManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.sdk.manager.AdSdkManager;

@RunWith(RobolectricTestRunner.class)
public class AdSdkInitializerTest {

    /** The start reads the ad config assets and creates the adapters they name. */
    @Test
    public void startLoadsTheAdaptersNamedInTheAdConfig() {
        Application app = ApplicationProvider.getApplicationContext();
        // The application is passed for both of startSdk's parameters.
        AdSdkInitializer.Companion.getInstance().startSdk(app, app);

        assertTrue(AdSdkManager.adapterNames.contains("com.libAD.adapter.HeadlineAdapter"));
        assertNotNull(AdSdkManager.getManager().findAdapter("headline"));
    }

    /** A configured position loads through its network; a position the config lacks is refused. */
    @Test
    public void loadingAPositionReadiesItsAdAndUnknownOnesAreRefused() {
        Application app = ApplicationProvider.getApplicationContext();
        AdSdkInitializer.Companion.getInstance().startSdk(app, app);
        // initOnce follows startSdk; loads are tried only once both have run.
        AdSdkInitializer.Companion.getInstance().initOnce(app);

        // An unknown position yields -1, while a configured one returns a positive value.
        assertEquals(-1, ADManager.getInstance().loadAD("no_such_position"));
        assertTrue(ADManager.getInstance().loadAD("switch_plaque") > 0);
        // Runs the queued main-looper tasks so the load can complete before isADReady is asked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ADManager.getInstance().isADReady("switch_plaque"));
    }
}
