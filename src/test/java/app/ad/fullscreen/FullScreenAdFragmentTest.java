package app.ad.fullscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import app.ads.loader.ClientConfig;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The full-screen ad page over an activity's content. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdFragmentTest {
    @Test
    public void thePageGoesWhenTheAdConfigDoesNotCome() throws Exception {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        ClientConfig config = ClientConfig.getInstance();
        for (int i = 0; i < 100 && config.getConfigResult$app().getValue() == null; i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        // The page is shown while the ad config has not come (a config without a result).
        Field result = ClientConfig.class.getDeclaredField("configResult");
        result.setAccessible(true);
        Object loaded = result.get(config);
        result.set(config, new MutableLiveData<>());
        try {
            FullScreenAdFragment page = FullScreenAdFragment.Companion.newInstance();
            page.showAdOn(fm);
            idleMainLooper();
            assertTrue(page.isAdded());
            for (int i = 0; i < 80 && page.isAdded(); i++) {
                Thread.sleep(100);
                idleMainLooper();
            }
            assertFalse(page.isAdded());
        } finally {
            result.set(config, loaded);
        }
    }
}
