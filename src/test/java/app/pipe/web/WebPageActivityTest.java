package app.pipe.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.webview.RouteParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app browser page: its page parameters, and closing itself when opened without them. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivityTest {

    @Test
    public void finishesWithoutRouteParams() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takesEachRouteParamIntoItsOwnField() {
        WebPageActivity activity = Robolectric.buildActivity(WebPageActivity.class).get();
        new RouteParams("http://localhost/page", "Title", "Subtitle", "tag", true).fillToolbarConfig(activity);
        assertEquals("Title", activity.title);
        assertEquals("Subtitle", activity.subtitle);
        assertEquals("http://localhost/page", activity.pageUrl);
    }
}
