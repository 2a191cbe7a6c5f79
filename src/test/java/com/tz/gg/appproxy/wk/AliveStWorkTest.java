package com.tz.gg.appproxy.wk;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import app.kv.lite.KvStore;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keep-alive step worker. */
@RunWith(RobolectricTestRunner.class)
public class AliveStWorkTest {

    /** The first run (stored count 0) reports its step and completes. */
    @Test
    public void firstRunCompletesWithSuccess() throws Exception {
        KvStore.INSTANCE.putInt(AliveStWork.Companion.getCountKey(), 0);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, null, null, null, null, null);
        AliveStWork work = new AliveStWork(RuntimeEnvironment.getApplication(), params);
        assertEquals(ListenableWorker.Result.success(), work.startWork().get(10, TimeUnit.SECONDS));
    }
}
