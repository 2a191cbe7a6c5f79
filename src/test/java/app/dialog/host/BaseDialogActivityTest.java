/*
 * Drives the dialog host activity through Robolectric. A page is styled by the ad-flow factory,
 * marked visible and stored in the TimeoutManager holder under FlowPage.defaultTag, and its
 * trigger path is activated. The activity built afterwards must add that page's fragment under the
 * page's tag and show a centred window that dims what is behind it. Destroying the activity must
 * deactivate the trigger path, and building it with nothing in the holder must finish it at once.
 */
package app.dialog.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import ad.flow.ui.AdFlowFactory;
import app.proxy.callback.flow.FlowPage;
import app.scenes.manager.trigger.TriggerRegistry;
import app.splash.CountdownActivity;
import com.quanenix.product.app.base.helper.TimeoutManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogActivityTest {

    /** A factory styles the page, the dialog activity takes it from the holder and shows its fragment so. */
    @Test
    public void showsTheHandedPageAsAFactoryStyledIt() {
        Fragment fragment = new Fragment();
        FlowPage page = new FlowPage("page_tag", "trigger_path", fragment);
        new AdFlowFactory().navigate(page);
        page.setVisible(true);
        // The page goes into the holder before the activity is set up; the second test shows that
        // the activity finishes when it finds nothing there.
        TimeoutManager.Companion.get().put(FlowPage.defaultTag, page);
        TriggerRegistry.INSTANCE.activate("trigger_path");

        ActivityController<CountdownActivity> controller =
                Robolectric.buildActivity(CountdownActivity.class).setup();
        CountdownActivity activity = controller.get();

        assertSame(fragment, activity.getSupportFragmentManager().findFragmentByTag("page_tag"));
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        assertEquals(Gravity.CENTER, attrs.gravity);
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        assertFalse(activity.isFinishing());

        controller.destroy();
        // Destruction alone must clear the trigger path activated above.
        assertFalse(TriggerRegistry.INSTANCE.isActive("trigger_path"));
    }

    /** Without a page in the holder the activity closes at once. */
    @Test
    public void closesWhenNoPageWasHanded() {
        CountdownActivity activity = Robolectric.buildActivity(CountdownActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
