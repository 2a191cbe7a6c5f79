package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Context;
import androidx.fragment.app.Fragment;
import app.binding.enums.ProgressGauge;
import com.google.android.material.tabs.TabLayout;
import core.biz.feature.ad.dialog.AdDialogFragment;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.ad.dialog.ActionDispatcher;
import app.ad.dialog.RewardDialogFragment;
import app.databinding.cashprogress.SelfGoldBinding;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad dialogs that the coin flows open from the main activity. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {

    /**
     * The scratch card's reward dialog, dispatched as the flow does: it shows, offers its close
     * only when its countdown ends, and closing hands -2 back to the flow.
     */
    @Test
    public void rewardDialogHandsItsCloseBackToTheFlow() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        List<Integer> results = new ArrayList<>();
        new ActionDispatcher(main).dispatch(RewardDialogFragment.Companion.newInstance(10f), fm, "score",
                r -> { results.add(r); return Unit.INSTANCE; });
        idleMainLooper();

        RewardDialogFragment dialog = (RewardDialogFragment) fm.findFragmentByTag("score");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        SelfGoldBinding binding = (SelfGoldBinding) dialog.binding;
        assertEquals(View.GONE, binding.closeView.getVisibility());
        assertEquals("1", binding.multipleText.getText().toString());

        for (int i = 0; i < 80 && binding.closeView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.closeView.getVisibility());
        assertTrue(results.isEmpty());

        binding.closeView.performClick();
        idleMainLooper();
        assertEquals(List.of(-2), results);
        assertNull(fm.findFragmentByTag("score"));
    }

    /** Once the coin gauge has reached its limit, the reward dialogs are no longer shown. */
    @Test
    public void fullGaugeStopsTheRewardDialogs() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        ProgressGauge gauge = ProgressGauge.Companion.getInstance();
        assertTrue(gauge.isGaugeFull());
        float before = gauge.getCurrentValue();
        gauge.getGauge().applyProgress(gauge.getMaxLimit());
        try {
            new ActionDispatcher(main).dispatch(RewardDialogFragment.Companion.newInstance(10f), fm, "score",
                    r -> Unit.INSTANCE);
            idleMainLooper();
            assertNull(fm.findFragmentByTag("score"));
        } finally {
            gauge.getGauge().applyProgress(before);
        }
    }

    /** The main activity shows the switch interstitial on every second tab switch. */
    @Test
    public void everySecondTabSwitchShowsTheInterstitial() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        TabLayout tabs = Launcher.find(main.getWindow().getDecorView(), TabLayout.class);
        List<String> shown = new ArrayList<>();
        main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
                        shown.add(f.getClass().getName() + "@" + f.getTag());
                    }
                }, false);
        String plaque = AdDialogFragment.class.getName() + "@PlauqeDialog";
        tabs.getTabAt(1).select();
        idleMainLooper();
        assertFalse(shown.toString(), shown.contains(plaque));
        tabs.getTabAt(0).select();
        idleMainLooper();
        assertTrue(shown.toString(), shown.contains(plaque));
    }
}
