/*
 * Builds the step red-pack page through the route scene's factory, hosts it in a plain
 * FragmentActivity and follows its child steps by fragment tag, pre, then task and ldy, clicking
 * the button each step expects. A second test checks that the view model hands its answer to a
 * subscriber who asks right after the query.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.binding.ad.switchmap.StepRedPackViewModel;
import app.proxy.callback.flow.FlowRoute;
import app.scenes.home.RouteScene;
import app.ui.fragment.FragmentFactory;
import com.dn.virunscenes.ui.targetRedPack.StepRedPackFragment;
import com.tz.gg.appproxy.config.bean.FlowPath;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import scenes.factory.TargetRedPackFactory;

/** The step red-pack page that the scenes plug-in registers under "virun_step". */
@RunWith(RobolectricTestRunner.class)
public class StepRedPackPageTest {

    /**
     * Ten rounds of a 20 ms sleep and a looper run, about 200 ms, giving background work time to
     * post to the main thread and the looper time to run it.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            idleMainLooper();
        }
    }

    /**
     * The page runs its steps in turn: the pre page with the goal text, whose button opens the red
     * pack; the opening, which ends with the ad query (no red-pack ad named); the award, whose
     * button ends the page.
     */
    @Test
    public void stepPageRunsFromPreToAward() throws InterruptedException {
        Launcher.startApp(false, false);
        FragmentFactory factory = new RouteScene("virun_step").handler();
        assertTrue(factory instanceof TargetRedPackFactory);
        // Route, source and path all carry the name virun_step, with empty second fields and every
        // flag true.
        FlowRoute route = new FlowRoute("virun_step",
                new FlowRoute.Source("virun_step", "", true, true), new FlowPath("virun_step", ""), true);
        Fragment page = factory.createFragment(route);
        assertEquals(StepRedPackFragment.class, page.getClass());

        // A bare FragmentActivity hosts the page, so the page's own steps are what the test sees
        // and finishing the page shows as the host finishing.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "page").commitNow();
        idle();

        // The steps live in the page's child fragment manager under the tags pre, task and ldy.
        Fragment pre = page.getChildFragmentManager().findFragmentByTag("pre");
        assertNotNull("no pre page", pre);
        TextView text = pre.getView().findViewById(R.id.subtitle_text);
        // Compared exactly, line break included.
        assertEquals("\u4eca\u65e5\u8d70\u8def\u6b65\u6570\u5df2\u8fbe\u6807\n\u73b0\u91d1\u7ea2\u5305\u9001\u4e0a!", text.getText().toString());
        // Clicking title_text is what starts the opening step.
        pre.getView().findViewById(R.id.title_text).performClick();
        idle();

        assertNotNull("no opening step", page.getChildFragmentManager().findFragmentByTag("task"));
        Fragment award = page.getChildFragmentManager().findFragmentByTag("ldy");
        assertNotNull("no award step", award);
        TextView title = award.getView().findViewById(R.id.resource_ids_view_id05);
        // Only the prefix of the award title is fixed.
        assertTrue(title.getText().toString(), title.getText().toString().startsWith("\u606d\u559c\u83b7\u5f97"));

        award.getView().findViewById(R.id.resource_ids_view_id10).performClick();
        idle();
        // Ending the page finishes its host activity.
        assertTrue(host.get().isFinishing());
    }

    /**
     * The opening's page asks for the result right after the query, before the posted answer has
     * reached the main thread (no red-pack ad named, so the answer is false at once): it still ends.
     */
    @Test
    public void anOpeningAskedBeforeItsAnswerIsDeliveredEnds() {
        // No looper run at all: the answer must reach the subscriber during subscribeResult
        // itself.
        StepRedPackViewModel model = new StepRedPackViewModel();
        model.queryAdAvailability();
        // A one-element array lets the lambda store the answer; it stays null if the subscriber is
        // not called at once.
        Boolean[] answer = {null};
        model.subscribeResult(result -> {
            answer[0] = result.getData();
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.FALSE, answer[0]);
    }
}
