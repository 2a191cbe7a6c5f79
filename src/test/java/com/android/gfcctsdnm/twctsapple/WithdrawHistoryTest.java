/*
 * Checks, from a started app, that the withdraw-history ARouter path resolves to
 * WithDrawCoinHistoryFragment.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mc.cpyr.running.withdraw.view.fragment.WithDrawCoinHistoryFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: the withdraw history page is reached by its route. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawHistoryTest {

    @Test
    public void theHistoryRouteGivesTheWithdrawHistoryPage() {
        Launcher.startApp(false, false);
        Object page = ARouter.getInstance().build("/withdraw/history/main").navigation();
        // The resolved object is the failure message, so a null or different page shows what the
        // route gave.
        assertTrue(String.valueOf(page), page instanceof WithDrawCoinHistoryFragment);
    }
}
