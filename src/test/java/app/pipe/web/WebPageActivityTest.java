/*
 * Builds WebPageActivity through create alone, with no intent extras, and expects it to have
 * called finish during onCreate.
 */
package app.pipe.web;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app browser page closes itself when it is opened without its page parameters. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void finishesWithoutRouteParams() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
