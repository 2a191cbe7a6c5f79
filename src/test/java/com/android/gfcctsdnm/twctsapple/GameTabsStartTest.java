/*
 * Turns the lottery pages on by fetching a server config after the app start, adds the turntable
 * tab's LotteryFragment to the main activity, spins once, and checks for a prize and an award
 * dialog; a second test shows the gift-bag award dialog directly. fetchConfig sets the config
 * property, calls update(true) and polls lotteryOn. The @After hook fetches an empty config so
 * that the next test starts with the lottery off.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ad.dialog.CountdownDialogFragment;
import app.ad.dialog.RewardDialogFragment;
import app.config.RemoteConfig;
import app.award.dialog.LormeNexDialog;
import app.config.model.AppConfigManager;
import app.databinding.cashprogress.ButtonFrameBinding;
import app.kv.lite.KvLite;
import app.lormenex.map.LotteryViewModel;
import app.tabs2.TurntableTab;
import app.util.crypto2.StringDecoder;

import com.mc.cpyr.module_lottery.mvvm.view.fragment.LotteryFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the start: once the app config turns the lottery pages on, the turntable tab gives its dial,
 * and a spin draws a prize and hands it to the award dialog. (The config is fetched after the start:
 * with it on at the start, the main activity's first page is the quiz, which does not show: README,
 * Known limits.)
 */
@RunWith(RobolectricTestRunner.class)
public class GameTabsStartTest {

    private static boolean lotteryOn() {
        // Null-checks each level because the config or its ad section may not have arrived yet.
        return RemoteConfig.INSTANCE.getCurrentConfig() != null
                && RemoteConfig.INSTANCE.getCurrentConfig().getAdCfg() != null
                && RemoteConfig.INSTANCE.getCurrentConfig().getAdCfg().isLottery();
    }

    private static void fetchConfig(String json, boolean lottery) throws InterruptedException {
        System.setProperty("app.server.config", json);
        AppConfigManager.Companion.obtain().update(true);
        // Up to 100 rounds of 30 ms (3 s), idling the main looper each round so the update is
        // delivered; the assertion then fails the test if the flag never reached the wanted value.
        for (int i = 0; i < 100 && lotteryOn() != lottery; i++) {
            Thread.sleep(30);
            idleMainLooper();
        }
        assertEquals(lottery, lotteryOn());
    }

    @After
    public void lotteryPagesOff() throws InterruptedException {
        // Waits until lottery reads false again, then removes the property.
        fetchConfig("{\"params\":{}}", false);
        System.clearProperty("app.server.config");
    }

    @Test
    public void theTurntableTabsDialSpinsAndAwardsAPrize() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        // the draws left, as the view model stores them (an earlier test may have used them up)
        KvLite.INSTANCE.delete(StringDecoder.decode(new byte[0], 62));
        fetchConfig("{\"adCfg\":{\"isLottery\":true}}", true);
        // blockingFirst waits for the tab's first fragment, which must be a LotteryFragment once
        // the lottery is on.
        Fragment tabPage = new TurntableTab().getFragmentProvider().blockingFirst();
        assertTrue(String.valueOf(tabPage), tabPage instanceof LotteryFragment);
        LotteryFragment page = (LotteryFragment) tabPage;
        // commitNow attaches the page synchronously, so its view and binding exist before the view
        // model is read.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // The view model is scoped to the page, so this is the instance the page itself uses.
        LotteryViewModel model = new ViewModelProvider(page).get(LotteryViewModel.class);
        // Waits until the model publishes its draws-left message after the page starts.
        String draws = VideoTabStartTest.await(() -> model.getMessageLiveData().getValue());
        assertNotNull(draws);
        // The dial's adapter must hold 26 items.
        assertEquals(26, page.binding.recyclerView.getAdapter().getItemCount());

        // The click spins once; one draw is used, and at least one of the gold, red-packet or
        // gift-bag values must be set.
        page.binding.iconView.performClick();
        idleMainLooper();
        String left = model.getMessageLiveData().getValue();
        assertTrue(left, left.endsWith("49"));
        assertTrue(model.getGoldLiveData().getValue() != null || model.getRedPacketLiveData().getValue() != null
                || model.getGiftBagLiveData().getValue() != null);
        boolean awardDialog = false;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Either dialog class counts as the award dialog, and the fragment list is printed if
            // neither is found.
            awardDialog |= f instanceof RewardDialogFragment || f instanceof CountdownDialogFragment;
        }
        assertTrue(main.getSupportFragmentManager().getFragments().toString(), awardDialog);
    }

    /** The turntable's gift-bag award, dispatched as its page does: the close icon hides while the count runs from 4. */
    @Test
    public void theGiftBagAwardDialogCountsDownThenShowsItsClose() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        LormeNexDialog award = new LormeNexDialog();
        // false and an amount of 1 must lead to a CountdownDialogFragment in the activity's
        // manager.
        award.updateAwardType(false);
        award.showAwardDialog(1f, main);
        idleMainLooper();
        CountdownDialogFragment dialog = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CountdownDialogFragment) dialog = (CountdownDialogFragment) f;
        }
        assertNotNull(main.getSupportFragmentManager().getFragments().toString(), dialog);
        ButtonFrameBinding binding = dialog.getBinding();
        // The close image starts hidden and must become visible within 200 rounds of 50 ms (10 s)
        // as the count runs.
        assertEquals(View.GONE, binding.frameImage.getVisibility());
        for (int i = 0; i < 200 && binding.frameImage.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            idleMainLooper();
        }
        assertEquals(View.VISIBLE, binding.frameImage.getVisibility());
        // When the count is over, the button text is empty.
        assertEquals("", binding.buttonText.getText().toString());
    }
}
