/*
 * Both tests open the vest home fragment by its router path inside the launched activity and
 * inspect its views straight away, without idling the main looper. One checks the daily task
 * list's item count and the first card's texts. The other taps the claim icon and reads the latest
 * toast.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.databinding.CardBinding;
import app.home.databinding.RunPageBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cc.bb.main.view.fragment.VestMainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: the vest home route opens its page, which lists its daily tasks. */
@RunWith(RobolectricTestRunner.class)
public class VestHomeRouteTest {

    /**
     * Opens /vestB1/fm/home from the running app. No looper run after this: the floating container's
     * drift (EdgeSlider) animates properties whose names are hidden-string tokens (see StepHomeTest).
     */
    private static VestMainFragment openVestHome() {
        // A first flag of true is the privacy-accepted start, as in the water tab test.
        FragmentActivity main = (FragmentActivity) Launcher.startApp(true, false);
        Object page = ARouter.getInstance().build("/vestB1/fm/home").navigation();
        // The message prints whatever navigation returned when the route gives something other
        // than the expected fragment.
        assertTrue(String.valueOf(page), page instanceof VestMainFragment);
        // commitNow attaches the fragment synchronously, so requireView works as soon as this
        // returns, with no looper run.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();
        return (VestMainFragment) page;
    }

    @Test
    public void theVestHomeRouteShowsItsFourDailyTasks() {
        View page = openVestHome().requireView();
        RecyclerView tasks = Launcher.find(page, RecyclerView.class);
        assertEquals(4, tasks.getAdapter().getItemCount());
        // With the looper never run, no layout pass happens, so the list is measured and laid out
        // by hand at 1080 by 1920; without this, getChildAt(0) would be null.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1080, 1920);
        // getBinding returns the data binding attached to the first item's root view.
        CardBinding first = DataBindingUtil.getBinding(tasks.getChildAt(0));
        assertEquals("刮卡中大奖", first.titleText.getText().toString());
        assertEquals("刮手机", first.actionText.getText().toString());
    }

    @Test
    public void theClaimButtonOnlyTellsTheWaitWhileTheCountdownRuns() {
        View page = openVestHome().requireView();
        // The page's root is a ViewGroup whose first child carries the page binding.
        RunPageBinding home = DataBindingUtil.getBinding(((android.view.ViewGroup) page).getChildAt(0));
        home.MultiImageBinding.iconImage.performClick();
        // Only the suffix is checked because the number of seconds left varies; the message shows
        // the actual toast text on failure.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("秒活动开始"));
    }
}
