/*
 * Drives the step goal through StepProvider's step LiveData, fetched through ARouter, and watches
 * for CountdownActivity starts, with TriggerRegistry's entry for the route freed before each rise.
 * The first test opens the recorded intent, reaches the deep-link guide and clicks its button; the
 * second checks that only a rise onto the goal opens the page.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.ad.dialog.state.StepProvider;
import app.guide.fragment.DeeplinkFragment;
import app.scenes.manager.trigger.TriggerRegistry;
import app.scenes.trigger.StepTargetTrigger;
import app.splash.CountdownActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.virunscenes.ui.deeplink.StepRedPackAppInFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The step red-pack scene: the in-app red-pack page that the scenes plug-in opens at the step goal. */
@RunWith(RobolectricTestRunner.class)
public class StepRedPackSceneTest {

    private static final String ROUTE = StepTargetTrigger.ROUTE;

    /** The dialog activity that the next page-opening started, or null within about 2 s. */
    private static Intent nextDialogIntent() throws InterruptedException {
        // Polls 40 times at 50 ms, about 2 s, running the looper each time; every recorded start
        // is drained and those for other activities dropped, so a later call sees only new starts.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            idleMainLooper();
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (CountdownActivity.class.getName().equals(next.getComponent().getClassName())) return next;
            }
        }
        return null;
    }

    private static StepProvider steps() {
        // Fetched by route path on each call; the test uses only its step LiveData.
        return (StepProvider) ARouter.getInstance().build("/common/step/provider").navigation();
    }

    /**
     * Today's steps reaching the goal open the in-app red-pack page in the dialog activity, with
     * its deep-link guide showing the step text; the guide's button ends the page and frees the
     * trigger.
     */
    @Test
    public void stepGoalOpensTheInAppRedPackPage() throws InterruptedException {
        Launcher.startApp(false, false);
        // Freed first so a rise can open the page whatever the start left active.
        TriggerRegistry.INSTANCE.deactivate(ROUTE);
        // One below the goal, then the goal: a rise onto the goal, the case that opens the page.
        steps().getStepCountLiveData().setValue(StepProvider.Companion.getStepLimit() - 1);
        steps().getStepCountLiveData().setValue(StepProvider.Companion.getStepLimit());
        Intent intent = nextDialogIntent();
        assertNotNull("the step goal opened no page", intent);
        // The trigger stays active while the page is open.
        assertTrue(TriggerRegistry.INSTANCE.isActive(ROUTE));

        // Built from the recorded intent, since Robolectric only records the start.
        ActivityController<CountdownActivity> page = Robolectric.buildActivity(CountdownActivity.class, intent).setup();
        idleMainLooper();
        Fragment fragment = page.get().getSupportFragmentManager().findFragmentByTag(ROUTE);
        assertNotNull(fragment);
        assertEquals(StepRedPackAppInFragment.class, fragment.getClass());
        // The in-app page shows its guide as a child tagged pre.
        Fragment guide = fragment.getChildFragmentManager().findFragmentByTag("pre");
        assertNotNull("the page shows no guide", guide);
        assertEquals(DeeplinkFragment.class, guide.getClass());

        TextView text = guide.getView().findViewById(R.id.dp_tv);
        // Compared exactly, line break included.
        assertEquals("\u4eca\u65e5\u8d70\u8def\u6b65\u6570\u5df2\u8fbe\u6807\n\u73b0\u91d1\u7ea2\u5305\u9001\u4e0a!", text.getText().toString());

        guide.getView().findViewById(R.id.dp_btn).performClick(); // the guide's button ends the page
        idleMainLooper();
        assertTrue(page.get().isFinishing());
        // The trigger is expected free only after the activity is destroyed, not merely finishing.
        page.destroy();
        assertFalse(TriggerRegistry.INSTANCE.isActive(ROUTE));
    }

    /** The page opens when the count comes up to the goal, not while it stays below or at it. */
    @Test
    public void pageOpensOnlyWhenTheCountReachesTheGoal() throws InterruptedException {
        Launcher.startApp(false, false);
        TriggerRegistry.INSTANCE.deactivate(ROUTE);
        int goal = StepProvider.Companion.getStepLimit();
        // Two values below the goal open nothing within the 2 s wait.
        steps().getStepCountLiveData().setValue(goal - 10);
        steps().getStepCountLiveData().setValue(goal - 1);
        assertNull(nextDialogIntent());

        steps().getStepCountLiveData().setValue(goal);
        assertNotNull(nextDialogIntent());
        // Freed again so that only the unchanged count decides whether a second page opens.
        TriggerRegistry.INSTANCE.deactivate(ROUTE);

        steps().getStepCountLiveData().setValue(goal); // the count stays at the goal (capped)
        assertNull(nextDialogIntent());
    }
}
