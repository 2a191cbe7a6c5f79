package app.analytics.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.analytics.events.model.LogEvent;
import app.logging.transport.LogRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTaskTest {

    @Test
    public void anUploadedBatchLeavesTheStoreAndIsSentOnce() {
        UploadTask task = new UploadTask(RuntimeEnvironment.getApplication(), "7");
        task.setHeader(new JSONObject());
        List<String> sent = new ArrayList<>();
        LogRegistry.registerValidator("7", sent::add);
        task.store.save("7", Arrays.asList(new LogEvent("7", "click", "a", "{}", 1000L),
                new LogEvent("7", "click", "b", "{}", 1001L)));

        assertTrue(task.uploadPending());
        assertTrue(task.uploadPending());
        assertEquals(1, sent.size());
        assertEquals(0, task.storedCount());
    }

    @Test
    public void withoutAHeaderTheBatchStays() {
        UploadTask task = new UploadTask(RuntimeEnvironment.getApplication(), "8");
        task.store.save("8", Arrays.asList(new LogEvent("8", "click", "a", "{}", 1000L)));

        assertFalse(task.uploadPending());
        assertEquals(1, task.storedCount());
    }
}
