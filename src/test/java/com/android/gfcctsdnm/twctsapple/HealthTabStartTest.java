/*
 * Starts the app with the agreement accepted, selects the tab titled 健康 and finds the health home
 * fragment anywhere in the fragment tree. A step count is fed through the step provider that
 * ARouter returns, and the home's view must show it. The test then taps the sleep tile, follows
 * the recorded intent into the container activity and checks the sleep page's button text. The
 * step value reaches the page only through the provider's LiveData.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ad.dialog.state.StepProvider;
import app.container3.FragmentContainerActivity;
import app.ui.binding3.DetailPageBinding;
import app.ui.ids2.ViewIds;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cc.bb.apacket10.fragment.VestAFragment10;
import com.cc.bb.apacket10.sleep.view.SleepFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the start with privacy accepted: the health tab shows the health home, steps and tiles; its sleep tile opens the sleep page. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabStartTest {

    /**
     * Depth-first search that checks each fragment of the manager, then recurses into its child
     * manager, and returns the first VestAFragment10 found. It returns null when there is none at
     * any depth. The recursion matters because the tab's home can sit inside a parent fragment's
     * child manager.
     */
    private static VestAFragment10 findHome(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof VestAFragment10) return (VestAFragment10) f;
            VestAFragment10 inner = findHome(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theHealthTabShowsStepsAndItsSleepTileOpensTheSleepPage() {
        Activity main = Launcher.startApp(true, false);
        List<String> titles = Launcher.tabTitles(main);
        // indexOf gives -1 when no tab has this title, and the assertion then prints the titles
        // that were found.
        int health = titles.indexOf("健康");
        assertTrue(titles.toString(), health >= 0);
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(health).select();
        // Lets the tab selection's fragment work run before the fragment tree is searched.
        idleMainLooper();

        VestAFragment10 home = findHome(((FragmentActivity) main).getSupportFragmentManager());
        assertNotNull(home);
        View page = home.requireView();
        StepProvider steps = (StepProvider) ARouter.getInstance().build("/common/step/provider").navigation();
        // setValue posts nothing itself; the observer's view update is settled by the idle that
        // follows, so 1200 should read back as "1200".
        steps.getStepCountLiveData().setValue(1200);
        idleMainLooper();
        assertEquals("1200", ((TextView) page.findViewById(ViewIds.viewId81)).getText().toString());

        page.findViewById(ViewIds.viewId75).performClick();
        // The tile click only records the started intent, so the sleep activity is built here from
        // that intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        FragmentContainerActivity sleep = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        assertTrue(String.valueOf(sleep.getFragment()), sleep.getFragment() instanceof SleepFragment);
        // Idling after the fragment check lets the sleep fragment create its view before its
        // binding is read.
        idleMainLooper();
        DetailPageBinding sleepPage = DataBindingUtil.getBinding(sleep.getFragment().requireView());
        assertEquals("开始睡眠", sleepPage.button.getText().toString());
    }
}
