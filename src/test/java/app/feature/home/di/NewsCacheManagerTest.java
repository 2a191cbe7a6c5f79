package app.feature.home.di;

import static org.junit.Assert.assertFalse;

import app.share.model.ShareInfo;
import app.share.model.StringPair;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NewsCacheManagerTest {

    @Test
    public void aTimedOutCacheIsFetchedAgain() throws Exception {
        NewsCacheManager cache = new NewsCacheManager();
        // The same user's tabs and news, cached long ago (no cache time is stored).
        ReflectionHelpers.setField(cache, "lastUserId", NewsLoadManager.Companion.getInstance().getUserKey());
        ReflectionHelpers.setField(cache, "cachedTabs", Collections.singletonList(new StringPair("news", "1")));
        ReflectionHelpers.setField(cache, "cachedNews", Collections.singletonList(new ShareInfo()));

        // No app config names a news source here, so a fetch fails.
        boolean refreshed = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> cache.refreshCache("news", cont));
        assertFalse("the timed-out cache counted as refreshed without a fetch", refreshed);
    }
}
