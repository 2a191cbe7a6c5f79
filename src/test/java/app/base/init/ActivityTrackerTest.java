/*
 * Starts one plain FragmentActivity and one Own activity. It then calls the tracker's
 * finishActivities without force and with force, and checks which activities are finishing.
 */
package app.base.init;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tracker the app registers at start: finishing the live activities, forced or by their kind. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** One of the app's own screens (IBase), not an out-of-app one. */
    public static class Own extends FragmentActivity implements com.qq.e.base.IBase {
    }

    @Test
    public void finishesTrackedActivitiesButKeepsTheAppsOwnUnlessForced() {
        Activity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity own = Robolectric.buildActivity(Own.class).setup().get();
        // Without force, only the activity that does not implement IBase is finished.
        ActivityTracker.Companion.getInstance().finishActivities(false);
        assertTrue(other.isFinishing());
        assertFalse(own.isFinishing());
        // With force, the IBase activity is finished as well.
        ActivityTracker.Companion.getInstance().finishActivities(true);
        assertTrue(own.isFinishing());
    }
}
