package app.network.api2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import app.storage.AppContextHolder;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The clients that the news and ip services are made with. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** A second client uses the same response cache as the first, not a second one on its directory. */
    @Test
    public void twoClientsShareOneCache() {
        AppContextHolder.INSTANCE.attachContext(RuntimeEnvironment.getApplication());
        OkHttpClient first = ApiClient.INSTANCE.createHttpClient(null);
        OkHttpClient second = ApiClient.INSTANCE.createHttpClient(null);
        assertNotNull(first.cache());
        assertSame(first.cache(), second.cache());
    }
}
