package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.binding.AdCountDownCloseBinding;
import app.ad.dialog2.AdCountdownDialog;
import app.reward.model2.LayoutBinding8Test;
import app.reward.model2.RewardConfig;
import app.ui.tabs.model.TabItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.mc.cpyr.running.common.bank.AppConfig;
import com.mc.cpyr.running.common.bank.GoldType;
import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The vest home's daily sign-in: the coin server's answer opens the sign dialog, which marks the signed days of the week;
 * the reward-coin dialog that follows its ad shows the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class VestSignDialogTest {

    /** The server's daily-login settings: signed [times] days in a row, 50 coins a day, 200 more on the seventh. */
    private static void signSettings(String times) {
        JsonObject login = new JsonObject();
        login.addProperty("loginDaily_times", times);
        login.addProperty("loginDaily_days", "50");
        login.addProperty("loginDaily_extra", "200");
        login.addProperty("loginDaily_limit", "1");
        JsonObject data = new JsonObject();
        data.addProperty("loginDaily", login.toString());
        LayoutBinding8Test.serveAccountConfig(data);
        AppConfig.INSTANCE.setConfigValue(new RewardConfig());
        AppConfig.INSTANCE.setGoldAmount(GoldType.LOGIN_DAILY, 0);
        AppConfig.INSTANCE.getLoadingFlag().set(false);
    }

    /** The settings stay in AppConfig for the test classes that follow. */
    @After
    public void forgetTheSettings() {
        AppConfig.INSTANCE.setAccountConfig(null);
    }

    @Test
    public void theVestHomeSignsInAndItsDialogMarksTheSignedDays() throws InterruptedException {
        signSettings("3");
        FragmentActivity main = (FragmentActivity) Launcher.startApp(true, false);
        Fragment page = (Fragment) ARouter.getInstance().build("/vestB1/fm/home").navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The page's drift animation keeps the looper busy for ever (VestHomeRouteTest): run its tasks
        // one at a time until the coin server's sign-in answer has opened the sign dialog.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Fragment dialog = null;
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && (dialog == null || dialog.getView() == null)) {
            if (looper.isIdle()) Thread.sleep(2); else looper.runOneTask();
            dialog = page.getChildFragmentManager().findFragmentByTag("AlreadySignDialog");
        }
        assertNotNull("the sign-in answer opens the sign dialog", dialog);
        assertNotNull(dialog.getView());
        RecyclerView week = Launcher.find(dialog.getView(), RecyclerView.class);
        @SuppressWarnings("unchecked")
        List<TabItem> days = ((com.chad.library.adapter.base.BaseQuickAdapter<TabItem, ?>) week.getAdapter()).getData();
        assertEquals(7, days.size());
        StringBuilder marks = new StringBuilder();
        for (TabItem day : days) marks.append(day.getSelected() ? 'x' : '-').append(day.getItemType());
        assertEquals("x1x1x1-1-1-1-2", marks.toString());

        // Once the sign dialog's ad closes, the vest home opens the reward-coin dialog: twice a day's coins.
        new AdCountdownDialog().showForResult(page.getChildFragmentManager(), "SignRewardCoinDialog");
        Fragment coins = null;
        while (System.currentTimeMillis() < end && (coins == null || coins.getView() == null)) {
            if (looper.isIdle()) Thread.sleep(2); else looper.runOneTask();
            coins = page.getChildFragmentManager().findFragmentByTag("SignRewardCoinDialog");
        }
        AdCountDownCloseBinding coin = DataBindingUtil.findBinding(Launcher.find(coins.getView(), CountDownCloseView.class));
        assertEquals("100", coin.tvAdFeedTitle.getText().toString());
    }
}
