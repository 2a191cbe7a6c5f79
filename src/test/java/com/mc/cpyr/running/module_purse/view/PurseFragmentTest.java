/*
 * Drives the wallet page inside a bare FragmentActivity under Robolectric: it adds PurseFragment,
 * pushes a balance through AppConfig's shared LiveData and reads the bound views back, then taps
 * the primary entry and checks which activity it starts. AppConfig.INSTANCE is process-wide state,
 * so the balance set here stays for later tests in the same run.
 */
package com.mc.cpyr.running.module_purse.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.container3.FragmentContainerActivity;
import app.ui.resid.PurseBindings;
import com.android.gfcctsdnm.twctsapple.R;
import com.mc.cpyr.running.common.bank.AppConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The wallet tab: balance, the not-logged-in header, the record menu's adapter and the withdraw entry. */
@RunWith(RobolectricTestRunner.class)
public class PurseFragmentTest {

    /**
     * Runs the main looper twenty times with a 25 ms sleep between runs, about half a second in
     * all. Work posted from other threads, or posted again after a delay, then gets to run before
     * the next assertion.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void showsBalanceLoginAndRecordMenuAndOpensWithdraw() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() so that the views inflated during commitNow can resolve
        // theme attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        PurseFragment fragment = new PurseFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        PurseBindings.PageLayout page = fragment.getBinding().pageLayout;

        AppConfig.INSTANCE.getBalanceLiveData().setValue(25000);
        idle();
        assertEquals("25000", page.balanceText.getText().toString());

        // No WeChat user is stored: the login area shows and the info line stays hidden.
        assertEquals(View.VISIBLE, page.loginArea.getVisibility());
        assertEquals(View.GONE, page.infoView.getVisibility());

        assertNotNull(page.recordList.getAdapter());

        page.primaryEntry.performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertTrue(started.getComponent().getClassName().equals(FragmentContainerActivity.class.getName()));
    }
}
