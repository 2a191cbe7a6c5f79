/*
 * Starts the app through Launcher with the privacy agreement declined or accepted, checks the main
 * activity's class and which tab titles each choice gives, and checks that selecting a tab moves
 * the pager.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: launcher activity, privacy consent, main activity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Substring match, so a title with other text around the word still counts.
     */
    private static boolean any(List<String> titles, String title) {
        return titles.stream().anyMatch(t -> t.contains(title));
    }

    /** Declining the privacy agreement leads to the main activity with the money tabs. */
    @Test
    public void launcherLeadsToMainActivityWithMoneyTabs() {
        Activity main = Launcher.startApp(false, false);
        assertEquals("app.main.MainActivity", main.getClass().getName());
        List<String> titles = Launcher.tabTitles(main);
        // Declined: the first title must appear and the other two must not; the accepted test
        // below requires those two.
        assertTrue(titles.toString(), any(titles, "视频"));
        assertFalse(titles.toString(), any(titles, "健康"));
        assertFalse(titles.toString(), any(titles, "喝水"));
    }

    /** Once it has been accepted, the app offers the health tabs. */
    @Test
    public void acceptedPrivacyOffersHealthTabs() {
        List<String> titles = Launcher.tabTitles(Launcher.startApp(true, false));
        assertTrue(titles.toString(), any(titles, "健康"));
        assertTrue(titles.toString(), any(titles, "喝水"));
    }

    /** Selecting a tab shows its page. */
    @Test
    public void selectingATabShowsItsPage() {
        Activity main = Launcher.startApp(false, false);
        TabLayout tabs = Launcher.find(main.getWindow().getDecorView(), TabLayout.class);
        ViewPager pager = Launcher.find(main.getWindow().getDecorView(), ViewPager.class);
        assertNotNull(tabs);
        assertNotNull(pager);
        // last > 0 needs at least two tabs, so the selection moves away from tab 0.
        int last = tabs.getTabCount() - 1;
        assertTrue(last > 0);
        tabs.getTabAt(last).select();
        // Runs the looper so any work posted by the selection is done before the pager is read.
        idleMainLooper();
        assertEquals(last, pager.getCurrentItem());
    }
}
