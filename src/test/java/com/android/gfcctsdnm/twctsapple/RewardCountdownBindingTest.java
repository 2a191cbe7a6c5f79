/*
 * Starts the app so that its data binding mapper chain is set up, then inflates two generated
 * bindings without a parent, as their dialogs do, and checks that each binding has its type and
 * exposes its views.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import app.ad.binding.AdCountDownCloseBinding;
import app.databinding.layout4.CountdownBannerBinding;
import app.feature.reward.ui.layout.binding.LayoutBinding5;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The step-reward dialogs' bindings, inflated as the dialogs do, through the app's mapper chain. */
@RunWith(RobolectricTestRunner.class)
public class RewardCountdownBindingTest {

    @Test
    public void theCountdownBannerInflatesThroughTheStepRewardMapper() {
        Activity main = Launcher.startApp(false, false);
        // A null parent with attach false inflates the layout as a standalone root; a null result
        // would mean no mapper resolved the layout.
        CountdownBannerBinding binding = CountdownBannerBinding.inflate(LayoutInflater.from(main), null, false);
        assertNotNull("com.cc.run's mapper reaches step_reward's", binding);
        // The concrete generated class must be LayoutBinding5.
        assertTrue(binding instanceof LayoutBinding5);
        assertNotNull(binding.closeView);
        assertNotNull(binding.iconView);
        assertNotNull(binding.contentFrame);
        assertNotNull(binding.primaryText);
        assertNotNull(binding.secondaryText);
    }

    /** The steps' count-down close binding (running/sign mapper), as its dialog inflates it. */
    @Test
    public void theCountDownCloseBindingInflatesWithItsViews() {
        Activity main = Launcher.startApp(false, false);
        // Inflated the same way, as a standalone root without a parent.
        AdCountDownCloseBinding binding = AdCountDownCloseBinding.inflate(LayoutInflater.from(main), null, false);
        assertNotNull(binding.layoutCountDownCloseView);
        assertNotNull(binding.clAdLogin);
        assertNotNull(binding.flFullAdContainer);
        assertNotNull(binding.tvAdFeedTitle);
    }
}
