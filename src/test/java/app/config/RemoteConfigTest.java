/*
 * Robolectric tests of the remote config path. The test feeds the server answer through the
 * app.server.config system property, and AppConfigManager.update(true) fetches it. RemoteConfig
 * then holds the params map, and ConfigReader reads typed values from it, returning the caller's
 * default when a value is missing or unreadable.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.config.model.AppConfigManager;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app config from the server, the readers over its params, and their fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void clearServerConfig() {
        // Cleared after each test, so the next test starts without a server answer.
        System.clearProperty("app.server.config");
    }

    private static void fetchAndWait(Map<String, String> before) throws InterruptedException {
        AppConfigManager.Companion.obtain().update(true);
        // Waits up to 40 × 50 ms, about 2 s, for RemoteConfig to hold a new params map, compared
        // by reference. It then waits 200 ms more.
        for (int i = 0; i < 40 && RemoteConfig.INSTANCE.getParams() == before; i++) Thread.sleep(50);
        Thread.sleep(200);
    }

    /** Params from the server feed the readers; a missing key or a non-number gives the default. */
    @Test
    public void serverParamsFeedTheReadersWithDefaults() throws Exception {
        System.setProperty("app.server.config", "{\"params\":{\"interval\":\"30\",\"ratio\":\"x\",\"on\":\"0\"}}");
        fetchAndWait(RemoteConfig.INSTANCE.getParams());
        assertEquals(30, ConfigReader.INSTANCE.getInt("interval", 5));
        // ratio is "x", not a number, so the default 7 comes back.
        assertEquals(7, ConfigReader.INSTANCE.getInt("ratio", 7));
        assertEquals(9, ConfigReader.INSTANCE.getInt("missing", 9));
        // on is "0", which reads as false despite the default true.
        assertFalse(ConfigReader.INSTANCE.getBoolean("on", true));
        assertTrue(ConfigReader.INSTANCE.getBoolean("missing", true));

        // An answer without config data leaves the config that was fetched before.
        System.setProperty("app.server.config", "not json");
        Map<String, String> cached = RemoteConfig.INSTANCE.getParams();
        AppConfigManager.Companion.obtain().update(true);
        // A fixed wait, because with a bad answer the params map is not replaced and there is no
        // change to poll for.
        Thread.sleep(500);
        assertNotNull(RemoteConfig.INSTANCE.getParams());
        assertEquals(cached, RemoteConfig.INSTANCE.getParams());
        assertEquals(30, ConfigReader.INSTANCE.getInt("interval", 5));
    }
}
