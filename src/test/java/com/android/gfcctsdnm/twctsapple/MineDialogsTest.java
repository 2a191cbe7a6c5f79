/*
 * Starts the app with the agreement declined, shows reward dialogs on the main activity's fragment
 * manager under fixed tags and checks their bindings, button texts and how they close. After each
 * show the main looper is idled, so the transaction has committed and the view exists before the
 * dialog is looked up by tag. The qualification dialog's show2 returns a stream, and the tests
 * collect the values it hands back.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.dialog.reward.ActEndDialog;
import app.dialog.reward.GetRedFiveQualifyDialog;
import app.ui.binding2.AppLogger;
import app.ui.binding2.ButtonImageBinding;
import app.ui.binding2.ButtonLottieBinding;
import app.ui.binding2.ShapedButtonBinding;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine reward dialogs (app.dialog.reward) shown from the running app: their layouts bind through
 * the module_mine mapper, which the root mapper reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class MineDialogsTest {

    /** The activity-end dialog shows the reward count it was opened with; its close icon dismisses it. */
    @Test
    public void activityEndDialogShowsItsRewardCount() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        // The 2 passed here is the count that appears in the button text below.
        ActEndDialog.Companion.newInstance(2).show(fm, "MineActEndDialog");
        idleMainLooper();

        ActEndDialog dialog = (ActEndDialog) fm.findFragmentByTag("MineActEndDialog");
        assertTrue(dialog.getDialog().isShowing());
        ViewDataBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertTrue(String.valueOf(binding), binding instanceof ShapedButtonBinding);
        // The expected text carries the count passed to newInstance: 2 gives "领取金币(2/3)".
        assertEquals("领取金币(2/3)", ((ButtonImageBinding) binding).confirmButton.getText().toString());

        ((ButtonImageBinding) binding).iconImage.performClick();
        // Lets the dismissal commit, so a null lookup by tag proves that the dialog was removed.
        idleMainLooper();
        assertNull(fm.findFragmentByTag("MineActEndDialog"));
    }

    /** The qualification dialog hands -1 back to its opener when it closes. */
    @Test
    public void qualificationDialogReportsItsClose() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        List<Integer> results = new ArrayList<>();
        // results gathers each value the stream emits, in order.
        new GetRedFiveQualifyDialog().show2(fm, "MineRedFive").subscribe(results::add);
        idleMainLooper();

        GetRedFiveQualifyDialog dialog = (GetRedFiveQualifyDialog) fm.findFragmentByTag("MineRedFive");
        ViewDataBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        assertTrue(String.valueOf(binding), binding instanceof AppLogger);
        // Nothing is handed back while the dialog is still open.
        assertTrue(results.isEmpty());

        ((ButtonLottieBinding) binding).confirmButton.performClick();
        idleMainLooper();
        assertNull(fm.findFragmentByTag("MineRedFive"));
        // After the close, exactly one value, -1, has arrived.
        assertEquals(List.of(-1), results);
    }

    /** Opened again while its tag is still showing, the dialog hands 0 to the second opener at once and completes. */
    @Test
    public void qualificationDialogOpenedTwiceAnswersTheSecondOpener() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        FragmentManager fm = main.getSupportFragmentManager();
        // This first dialog is never closed, so its tag is still added when the second one is
        // opened.
        new GetRedFiveQualifyDialog().show2(fm, "MineRedFive");
        idleMainLooper();

        // test() subscribes a TestObserver, and assertResult(0) requires exactly the one value 0
        // followed by completion without error.
        new GetRedFiveQualifyDialog().show2(fm, "MineRedFive").test().assertResult(0);
    }
}
