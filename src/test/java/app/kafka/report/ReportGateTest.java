/*
 * Tests ReportGate.isReportAllowed, which compares the time stored under sdk_kafka_black_time in
 * PrefsStore with the current time and caches its answer in the static result field. Each test
 * resets the prefs and that field so a fresh decision is made.
 */
package app.kafka.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.util2.PrefsStore;
import app.core.util2.PrefsUtil;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The three-hour gate in front of the event reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportGateTest {
    private static final String KEY = "sdk_kafka_black_time";

    @Before
    public void setUp() {
        // Each test has a fresh application; the store keeps the first one it is given.
        PrefsUtil.prefs = null;
        PrefsUtil.init(RuntimeEnvironment.getApplication());
        // Setting result back to -1 drops the cached answer, so the next call reads the stored
        // time again.
        ReportGate.result = -1;
    }

    @Test
    public void firstCheckAllowsAndRecordsTheTimeThenKeepsTheAnswer() {
        long before = System.currentTimeMillis();
        assertTrue(ReportGate.isReportAllowed());
        assertTrue(PrefsStore.getLong(KEY, 0) >= before);

        // A fresh time is stored now, but the answer is kept for the process.
        assertTrue(ReportGate.isReportAllowed());
        ReportGate.result = -1;
        // With the cache cleared, the time stored moments ago is under three hours old, so the
        // gate now refuses.
        assertFalse(ReportGate.isReportAllowed());
    }

    @Test
    public void allowsAgainOnlyAfterThreeHours() {
        long now = System.currentTimeMillis();
        PrefsStore.putLong(KEY, now - 2 * 60 * 60 * 1000L);
        assertFalse(ReportGate.isReportAllowed());
        // A refusal leaves the stored time as it was, so the three hours still count from the
        // earlier time.
        assertEquals(now - 2 * 60 * 60 * 1000L, PrefsStore.getLong(KEY, 0));

        ReportGate.result = -1;
        PrefsStore.putLong(KEY, now - 4 * 60 * 60 * 1000L);
        assertTrue(ReportGate.isReportAllowed());
    }
}
