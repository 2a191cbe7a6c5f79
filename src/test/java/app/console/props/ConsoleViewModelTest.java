package app.console.props;

import static org.junit.Assert.assertEquals;

import app.clock.util.CacheManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The console's log switch. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleViewModelTest {

    @Test
    public void syncDataReadsTheDebugSwitch() throws InterruptedException {
        CacheManager.INSTANCE.writeDebugFile(true);
        ConsoleViewModel model = new ConsoleViewModel();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> model.syncData(continuation));
        assertEquals(Boolean.TRUE, model.getLogOpenState().getValue());
    }
}
