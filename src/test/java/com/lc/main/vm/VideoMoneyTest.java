/*
 * Runs the video money view models against the server that the startup initializer sets up, and
 * waits for their LiveData to fill. await polls a getter and runs the main looper between tries,
 * because answers come from another thread and are posted back. The reward test reads the balance
 * first and checks only the change, since the server outlives a single test. The mine test checks
 * the withdraw list and the level text.
 */
package com.lc.main.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.startup.AppInitializer;

import app.amount.item.AmountStateItemData;
import app.sign.model.ConfigInfoResult;
import app.video.money.mine.VideoMoneyMineModel;

import com.lc.UserHandleType;
import com.vellafen.api.OpenInitializer;

import java.util.List;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video money pages against the local server: a reward credits the balance; the mine page lists the withdraw amounts. */
@RunWith(RobolectricTestRunner.class)
public class VideoMoneyTest {

    @Before
    public void setUp() {
        // What the manifest's androidx.startup provider runs at start.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(OpenInitializer.class);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s of sleep), running posted main-looper work
     * each time. It returns the last value, which is null if nothing came, so callers assert
     * non-null.
     */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value.get();
    }

    @Test
    public void aRedPacketRewardIsAddedToTheBalance() throws InterruptedException {
        VideoMoneyHomeModel model = new VideoMoneyHomeModel();
        // the server is one per process: other tests may have credited this user before
        double before = Double.parseDouble(await(model.getMoneyInfo()::getValue).getAmount());
        // The reward goes in as the string "0.3" with an empty last argument.
        LiveData<ConfigInfoResult> result = model.addUserMoney(UserHandleType.AMOUNT, "0.3", "");
        ConfigInfoResult info = await(result::getValue);
        assertNotNull(info);
        // Example: a prior balance of 1.2 must come back as 1.5. The 1e-9 tolerance absorbs the
        // rounding of adding doubles.
        assertEquals(before + 0.3, Double.parseDouble(info.getAmount()), 1e-9);
    }

    @Test
    public void theMinePageListsTheWithdrawAmountsAndTheLevel() throws InterruptedException {
        VideoMoneyMineModel model = new VideoMoneyMineModel();
        List<AmountStateItemData> items = await(model.getMList()::getValue);
        assertNotNull(items);
        // Exactly three withdraw amounts, the first of which carries the money "0.3".
        assertEquals(3, items.size());
        assertEquals("0.3", items.get(0).getData().getMoney());
        // The info is awaited separately because it can arrive after the list.
        assertNotNull(await(model.getMInfo()::getValue));
        assertEquals("我的等级:1", model.getMInfo().getValue().getLevel());
    }
}
