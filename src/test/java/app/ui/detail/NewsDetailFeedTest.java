/*
 * Starts the content SDK as the app's startup does, asks NewsTTViewModel to load, and drains the
 * main looper so the SDK's init result gets posted. Only then does the test check the init
 * LiveData and build news fragments for indexes 1 and 0.
 */
package app.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.cpu.feed.DpSdkManager;

import androidx.startup.AppInitializer;

import com.vellafen.api.OpenInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detail feed: without a content config it still starts the content SDK, then builds its news page. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailFeedTest {

    @Test
    public void theContentSdkStartsAndGivesTheNewsPage() {
        // What the manifest's androidx.startup provider runs at start.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(OpenInitializer.class);
        NewsTTViewModel model = new NewsTTViewModel();
        // No content config is set here; the load must still start the SDK.
        model.loadNewsIfNeeded();
        // Idling delivers the init result to the LiveData read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, DpSdkManager.INSTANCE.getInitResult().getValue());
        assertNotNull(model.createNewsFragment(1));
        assertNotNull(model.createNewsFragment(0));
    }
}
