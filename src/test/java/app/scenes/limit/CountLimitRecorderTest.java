package app.scenes.limit;

import static org.junit.Assert.assertEquals;

import app.cyrerex.trigger.TaHandle;
import app.kv.lite.KvLite;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The daily show count of a scene (the TA trigger's). */
@RunWith(RobolectricTestRunner.class)
public class CountLimitRecorderTest {

    private static void count(boolean dry) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TaHandle.INSTANCE.updateState(dry, cont));
    }

    @Test
    public void aDryCountLeavesTodaysCount() throws InterruptedException {
        String key = TaHandle.INSTANCE.getDataStore().getRepository().getRecordKey();
        KvLite.INSTANCE.delete(key);
        count(false);
        count(false);
        count(false);
        count(true);
        assertEquals(3, KvLite.INSTANCE.getInt(key, 0));
    }
}
