/*
 * Starts WebAdActivity and drives its AdCallback bridge directly, with a WbWebDraw built on the
 * page. An ad name missing from the ad config makes o0ooO return false and leaves the page open.
 * oO0OOoo0 then makes the page finish.
 */
package app.webad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.libVigame.draw.WbWebDraw;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The H5 ad page: it hosts the web-draw page, offers no ad that the ad config lacks, and closes when the page asks. */
@RunWith(RobolectricTestRunner.class)
public class WebAdActivityTest {

    @Test
    public void webDrawPageClosesTheAdPage() {
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class).setup().get();
        WebAdActivity.AdCallback bridge = new WebAdActivity.AdCallback(page, new WbWebDraw(page));
        assertFalse(bridge.o0ooO("no-such-ad"));
        assertFalse(page.isFinishing());
        bridge.oO0OOoo0();
        assertTrue(page.isFinishing());
    }
}
