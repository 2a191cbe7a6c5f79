/*
 * Covers the hot-news source behind the home widget. The default HomeModule's suspend loadItems is
 * run to completion with runBlocking and must fail while no content config exists. HomeUiState
 * must trim a list to its first eight items, take its title from the first item and switch between
 * the remote and default modes.
 */
package app.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.feature.home.di.HomeModule;
import app.feature.home.model.HomeUiState;
import app.media.model.Result2;
import app.share.model.ShareInfo;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotNewsSourceTest {

    @Test
    public void theHotListFailsWithoutAContentConfig() throws InterruptedException {
        // What the widget's HotNewsWorker asks for, before the app config names a content app.
        Result2<List<ShareInfo>> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> HomeModule.Companion.getDefaultInstance().loadItems(cont));
        assertFalse(result.isSuccess());
    }

    @Test
    public void theWidgetKeepsTheFirstEightItemsAndTitlesWithTheFirst() {
        HomeUiState state = new HomeUiState();
        List<ShareInfo> items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ShareInfo info = new ShareInfo();
            info.setTitle("t" + i);
            items.add(info);
        }
        state.setItems(items);
        assertEquals(8, state.getItems().size());
        assertEquals("t0", state.getTitle());
        assertEquals(HomeUiState.Defaults.MODE_REMOTE, state.getMode());

        // An empty list returns the state to the default mode with an empty title, not a null one.
        state.setItems(Collections.emptyList());
        assertEquals(HomeUiState.Defaults.MODE_DEFAULT, state.getMode());
        assertEquals("", state.getTitle());
    }
}
