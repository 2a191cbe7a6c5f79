/*
 * Hosts DailyWidgetCourse in an AppCompatActivity and checks that clicking the view with id
 * binding_resources_view_primary finishes the activity.
 */
package com.dn.cxs.step.view;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.gfcctsdnm.twctsapple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The desktop-widget tutorial page: its toolbar binds through the common module's mapper and its back closes the page. */
@RunWith(RobolectricTestRunner.class)
public class DailyWidgetCourseTest {

    @Test
    public void backOnTheToolbarClosesTheTutorial() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set on the not-yet-created activity before setup, because AppCompat views
        // need an AppCompat theme when the content is built. NoActionBar leaves only the page's
        // own toolbar.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        controller.setup();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DailyWidgetCourse()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // Looked up from the activity's view tree, which needs the fragment's view attached;
        // commitNow and the idle above ensure that.
        View back = activity.findViewById(R.id.binding_resources_view_primary);
        assertNotNull(back);
        back.performClick();
        // Finishing is checked straight after the click with no idle, so the finish must happen
        // inside the click handler.
        assertTrue(activity.isFinishing());
    }
}
