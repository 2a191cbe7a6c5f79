/*
 * Checks coin crediting through updateBalanceWithDefaults, while the shared loading flag keeps
 * requests from overlapping. setUp builds an activity and clears the flag; await runs the main
 * looper until the flag drops, then reads the returned LiveData. The account and counters live in
 * the AppConfig singleton and may hold values from earlier tests, so the balance test compares the
 * second answer against the first. A call made while another runs returns null. An amount that is
 * not a number gets a LiveData that holds no value.
 */
package com.mc.cpyr.running.common.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.reward.model2.RewardInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Crediting coins: the spinner starts the request, the coin server's answer updates the account. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBalanceTest {
    /**
     * Passed to every credit call, rebuilt before each test.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A flag left set by an earlier test would make every credit here return null.
        AppConfig.INSTANCE.getLoadingFlag().set(false);
    }

    private RewardInfo await(MutableLiveData<RewardInfo> result) throws InterruptedException {
        // Loops while the loading flag is set, up to 500 tries 10 ms apart. The extra idle after
        // the loop delivers a value posted as the flag dropped.
        for (int i = 0; i < 500 && AppConfig.INSTANCE.getLoadingFlag().get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return result.getValue();
    }

    private MutableLiveData<RewardInfo> credit(String coins) {
        // Credits coins, passed as a string, as GoldType.ANSWER.
        return AppConfigRequestsKt.updateBalanceWithDefaults(AppConfig.INSTANCE, activity, GoldType.ANSWER, coins);
    }

    @Test
    public void rewardsAreAddedToTheBalanceAndCounted() throws InterruptedException {
        RewardInfo first = await(credit("30"));
        assertEquals(200, first.getCode());
        // The account's balance LiveData must equal the amount the server answered.
        assertEquals(Integer.valueOf(first.getAmount()), AppConfig.INSTANCE.getBalanceLiveData().getValue());
        // Counters read after the first credit, so the second credit's effect can be measured.
        // Example: an amount of 130 must become 150, with the ANSWER count up by 1 and AMOUNT_DAY
        // up by 20.
        int count = AppConfig.INSTANCE.getGoldAmount(GoldType.ANSWER);
        int today = AppConfig.INSTANCE.getGoldAmount(GoldType.AMOUNT_DAY);

        RewardInfo second = await(credit("20"));
        assertEquals(first.getAmount() + 20, second.getAmount());
        assertEquals(Integer.valueOf(second.getAmount()), AppConfig.INSTANCE.getBalanceLiveData().getValue());
        assertEquals(Integer.valueOf(count + 1), AppConfig.INSTANCE.getGoldAmount(GoldType.ANSWER));
        assertEquals(Integer.valueOf(today + 20), AppConfig.INSTANCE.getGoldAmount(GoldType.AMOUNT_DAY));
    }

    @Test
    public void aSecondRequestWhileOneRunsIsRefused() throws InterruptedException {
        MutableLiveData<RewardInfo> running = credit("10");
        // The first request still holds the flag, so the second call returns null instead of a
        // LiveData.
        assertNull(credit("10"));
        // Waiting lets the first request finish and release the flag.
        await(running);
        assertFalse(AppConfig.INSTANCE.getLoadingFlag().get());
    }

    @Test
    public void aBadAmountIsRefusedAndLeavesTheBalance() throws InterruptedException {
        Integer before = AppConfig.INSTANCE.getBalanceLiveData().getValue();
        // "many" does not parse as an amount: no value is posted, the balance stays and the flag
        // is released.
        assertNull(await(credit("many")));
        assertEquals(before, AppConfig.INSTANCE.getBalanceLiveData().getValue());
        assertFalse(AppConfig.INSTANCE.getLoadingFlag().get());
    }
}
