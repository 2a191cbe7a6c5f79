/*
 * Tests StepViewModel.buildTaskList, which turns the UserInfo pack list into OnlineRedPacketEntity
 * rows, one per pack and in the same order. A pack whose second field is 1 becomes already opened,
 * the first unopened pack after it becomes ready, and the rest stay unable. The ready row's open
 * time comes from the opened pack's third field, or is the current time in seconds when nothing
 * was opened.
 */
package app.reward.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.response.PackListBean;
import app.data.response.UserInfo;
import app.entity.OnlineRedPacketEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The step home page's online red packets, built from the user info's pack list. */
@RunWith(RobolectricTestRunner.class)
public class StepViewModelTest {

    private static UserInfo userWith(PackListBean... packs) {
        // Only the pack list matters here, so the other UserInfo fields are left empty.
        return new UserInfo("", "", "", "", "", "", "", "", "", new ArrayList<>(Arrays.asList(packs)));
    }

    @Test
    public void theFirstUnopenedPacketAfterAnOpenedOneIsReadyAtItsCountdown() {
        List<OnlineRedPacketEntity> list = new StepViewModel().buildTaskList(userWith(
                new PackListBean("a", "1", "30"), new PackListBean("b", "0", ""), new PackListBean("c", "0", "")));
        assertEquals(3, list.size());
        assertEquals(OnlineRedPacketEntity.statusAlready, list.get(0).getType());
        assertEquals(OnlineRedPacketEntity.statusReady, list.get(1).getType());
        assertEquals("b", list.get(1).getId());
        assertEquals(30L, list.get(1).getOpenTime());
        assertEquals(OnlineRedPacketEntity.statusUnable, list.get(2).getType());
    }

    @Test
    public void withNothingOpenedTheFirstPacketIsReadyNow() {
        // The time is taken in seconds, matching the open time's unit, and before the call, so the
        // stored time can't be earlier.
        long before = System.currentTimeMillis() / 1000;
        List<OnlineRedPacketEntity> list = new StepViewModel().buildTaskList(userWith(
                new PackListBean("a", "0", ""), new PackListBean("b", "0", "")));
        assertEquals(OnlineRedPacketEntity.statusReady, list.get(0).getType());
        assertTrue(list.get(0).getOpenTime() >= before);
        assertEquals(OnlineRedPacketEntity.statusUnable, list.get(1).getType());
    }
}
