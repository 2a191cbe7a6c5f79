/*
 * Starts the app declined, takes the running tab's page from ItemCache and adds it straight to the
 * content, then checks that it is resumed, that its task list holds seven items and that its
 * red-packet list has an adapter. openStepHome is static and package-visible, so other tests in
 * the package can call it.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.data.cache.ItemCache;
import app.main.ui.home.tabs.model.BaseTab;
import com.dn.cxs.step.view.StepFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: the running tab's page is the step home. */
@RunWith(RobolectricTestRunner.class)
public class StepHomeTest {

    static StepFragment openStepHome() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        // The tab is looked up under 1300; null fails with the message below.
        BaseTab running = ItemCache.getInstance().getEntryMap().get(1300);
        assertNotNull("TabsInitializer registers the running tab", running);
        // blockingGet waits on this thread until the provider delivers the fragment.
        Fragment page = running.getFragmentProvider().blockingGet();
        // No looper run after this: the floating bubble's drift (EdgeSlider) animates properties
        // whose names are hidden-string tokens, so each step ends at once and the next starts in
        // the same frame, for ever.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return (StepFragment) page;
    }

    @Test
    public void theRunningTabOpensTheStepHome() {
        StepFragment home = openStepHome();
        assertTrue(home.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        // The test expects exactly seven task items once the page is set up.
        assertEquals(7, home.binding.walkInc.taskContainer.getAdapter().getItemCount());
        assertNotNull(home.binding.walkInc.rvOnlineReceiveRedPacket.getAdapter());
    }
}
