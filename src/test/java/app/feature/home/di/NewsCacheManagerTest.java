package app.feature.home.di;

import static org.junit.Assert.assertFalse;

import app.share.model.ShareInfo;
import app.share.model.StringPair;
import java.lang.reflect.Field;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsCacheManagerTest {

    @Test
    public void aTimedOutCacheIsFetchedAgain() throws Exception {
        NewsCacheManager cache = new NewsCacheManager();
        // The same user's tabs and news, cached long ago (no cache time is stored).
        set(cache, "lastUserId", NewsLoadManager.Companion.getInstance().getUserKey());
        set(cache, "cachedTabs", Collections.singletonList(new StringPair("news", "1")));
        set(cache, "cachedNews", Collections.singletonList(new ShareInfo()));

        // No app config names a news source here, so a fetch fails.
        boolean refreshed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> cache.refreshCache("news", cont));
        assertFalse("the timed-out cache counted as refreshed without a fetch", refreshed);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
