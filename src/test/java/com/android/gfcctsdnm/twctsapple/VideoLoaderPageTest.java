/*
 * Starts the app as a declined user, opens the loader fragment by its route and attaches it with
 * commitNow. It idles the main looper once so that work posted during setup runs. It then checks
 * that the frame holds exactly one child, the gesture view, and that no child fragment was added.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.running.module_redPacket.view.fragment.VideoLoaderFragment;
import com.mc.cpyr.running.module_redPacket.view.widgets.GestureLayoutView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The red-packet video loader page (/redpacket/video/loader), opened by its route from the running app. */
@RunWith(RobolectricTestRunner.class)
public class VideoLoaderPageTest {

    /** The page puts the red-packet gesture view in its frame; with no video tab configured it hosts no page. */
    @Test
    public void theLoaderHostsTheGestureViewAndNoPageWithoutAVideoTab() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) VideoTabStartTest.startDeclined();
        VideoLoaderFragment page = (VideoLoaderFragment) ARouter.getInstance().build("/redpacket/video/loader").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The container's child and any child fragment may be added in posted tasks, so these run
        // before the checks.
        idleMainLooper();

        assertEquals(1, page.getBinding().container.getChildCount());
        assertTrue(page.getBinding().container.getChildAt(0) instanceof GestureLayoutView);
        // An empty list here means the loader found no video page to host for this start.
        assertTrue(page.getChildFragmentManager().getFragments().isEmpty());
    }
}
