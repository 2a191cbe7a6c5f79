/*
 * Starts SplashActivity with a splash-ad position and a deep-link name in its intent, then follows
 * what it opens next. start() runs the activity through its whole setup, then advances twenty
 * seconds of looper time so a splash ad can run out. nextStarted() polls both the activity and the
 * application for a started intent, because a route may resolve off the main thread. One test
 * expects the main page and a finishing splash. The other expects nothing started and the splash
 * still open.
 */
package app.splash4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Intent;
import core.crypto.text.string.codec.StringDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The deep-link start: its splash ad, then the page the deep link's name maps to. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkSplashTest {

    /**
     * Both extra keys are produced by StringDecoder, so they match the keys SplashActivity reads.
     * The position goes under the first key and the deep link under the second.
     */
    private static SplashActivity start(String position, String deepLink) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SplashActivity.class)
                .putExtra(StringDecoder.INSTANCE.decryptString(new byte[0], 166), position)
                .putExtra(StringDecoder.INSTANCE.decryptString(new byte[0], 96), deepLink);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Five steps of four seconds each. Timers posted while an earlier step ran also come due
        // in a later one.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        }
        return activity;
    }

    /** The activity started next; ARouter resolves a route on its own thread, so this waits a little. */
    private static Intent nextStarted(SplashActivity activity) throws InterruptedException {
        // Up to twenty tries 100 ms apart, about two seconds of real time. The looper is idled
        // before each try, so a start posted back to the main thread gets delivered.
        for (int i = 0; i < 20; i++) {
            idleMainLooper();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The next activity may be started from the application context rather than from the
            // activity, so both are checked.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** The splash position shows the splash ad; when it ends, "redenvelopes" opens the main page. */
    @Test
    public void splashAdThenDeepLinkOpensMainActivity() throws Exception {
        SplashActivity activity = start("splash", "redenvelopes");
        // After start's twenty seconds, no fragment with this tag remains.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SplashAdFragment"));
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals("app.main.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** A deep link that no plug-in registered opens nothing and leaves the splash in place. */
    @Test
    public void unknownDeepLinkOpensNothing() throws Exception {
        SplashActivity activity = start("", "nosuchlink");
        assertNull(nextStarted(activity));
        assertFalse(activity.isFinishing());
    }
}
