/*
 * Sets today's step count on the StepProvider found by its ARouter path, then places two step
 * widgets through Robolectric's AppWidgetManager shadow, which runs WidgetProvider's update for
 * them. Each widget's view must then show the count and the goal, and the app's prefs must record
 * the widget as set up.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.ad.dialog.state.StepProvider;
import app.withdraw.storage.AppPrefs;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.gfcctsdnm.twctsapple.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 4x2 desktop step widget: each placed widget shows today's steps against the goal. */
@RunWith(RobolectricTestRunner.class)
public class WidgetProviderTest {

    @Test
    public void updateShowsStepsAgainstTheGoalOnEveryWidget() {
        Context context = ApplicationProvider.getApplicationContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // navigation() on a provider path returns the provider object, which is cast here to
        // StepProvider.
        StepProvider steps = (StepProvider) ARouter.getInstance().build("/common/step/provider").navigation();
        steps.getStepCountLiveData().setValue(345);
        int[] ids = shadowOf(manager).createWidgets(WidgetProvider.class, R.layout.widget_step_4x2, 2);

        assertEquals(2, ids.length);
        // The first widget placed marks the widget set up (its reward is then granted on the home).
        assertTrue(AppPrefs.Companion.getInstance().getWidgetSettingDone());
        for (int id : ids) {
            View view = shadowOf(manager).getViewFor(id);
            assertNotNull(view);
            assertEquals("345", ((TextView) view.findViewById(R.id.widget_step_count)).getText().toString());
            // The goal text is a slash followed by the step limit, so a limit of 10000 would read
            // "/10000".
            assertEquals("/" + StepProvider.Companion.getStepLimit(),
                    ((TextView) view.findViewById(R.id.widget_step_goal)).getText().toString());
        }
    }
}
