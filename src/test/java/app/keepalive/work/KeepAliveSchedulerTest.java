/*
 * Checks KeepAliveScheduler.scheduleAliveWork against WorkManager's unique work named by
 * AppAliveWork. While the static initialized flag is true, nothing is enqueued. When the flag is
 * false, two calls with different arguments still leave a single enqueued entry.
 */
package app.keepalive.work;

import static org.junit.Assert.assertEquals;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.tz.gg.appproxy.wk.AppAliveWork;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The keep-alive work: none from a subprocess, else scheduled once as unique work. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveSchedulerTest {

    /**
     * Reads the work infos stored under the unique name, blocking on the returned future.
     */
    private List<WorkInfo> aliveWork() throws Exception {
        return WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(AppAliveWork.Companion.getUniqueWorkName()).get();
    }

    @Test
    public void aliveWorkIsEnqueuedOnceAsUniqueWork() throws Exception {
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        work.cancelAllWork().getResult().get(); // the app's start has scheduled it already
        // Pruning removes the cancelled entries, so the counts below see only what this test
        // enqueues.
        work.pruneWork().getResult().get();
        KeepAliveScheduler.initialized = true;
        KeepAliveScheduler.INSTANCE.scheduleAliveWork(60);
        assertEquals(0, aliveWork().size());

        KeepAliveScheduler.initialized = false;
        KeepAliveScheduler.INSTANCE.scheduleAliveWork(60);
        // The second call, with another argument, must not add a second entry under the same
        // unique name.
        KeepAliveScheduler.INSTANCE.scheduleAliveWork(30);
        List<WorkInfo> infos = aliveWork();
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.ENQUEUED, infos.get(0).getState());
    }
}
