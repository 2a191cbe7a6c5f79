/*
 * Checks that the ring's listener sees a completed turn only when the animation runs to its end.
 * After a cancel, the release count stays 0 and the last reported value stays at the percentage
 * set before starting. A fresh start then runs to the end, reporting 100 and one release. The
 * listener writes into the two fields that the assertions read.
 */
package com.lc.main.widgets;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.reward.touch.TouchStateAware;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The video tab's red-packet ring: a turn is counted once, when it ends, and never when stopped. */
@RunWith(RobolectricTestRunner.class)
public class RebHubCircleProgressViewTest {
    /**
     * Times onTouchReleased was called.
     */
    private int released;
    /**
     * Last value passed to onTouchStateChanged.
     */
    private int last;

    @Test
    public void stoppedTurnIsNotCountedAndResumedTurnIsCountedOnce() {
        RebHubCircleProgressView ring = new RebHubCircleProgressView(ApplicationProvider.getApplicationContext());
        ring.setAnimListener(new TouchStateAware.TouchStateListener() {
            @Override
            public void onTouchStateChanged(int value) {
                last = value;
            }

            @Override
            public void onTouchReleased() {
                released++;
            }
        });
        ring.updatePercentage(40);
        ring.startAnimation();
        ring.cancelAnimation();
        // 20 s of looper time exceeds a full turn, which ends within the 15 s below. A release
        // here would mean the cancel did not stop it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(0, released);
        assertEquals(40, last);

        // Starting again after a cancel must run a whole turn.
        ring.startAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(1, released);
        assertEquals(100, last);
    }
}
