/*
 * Feeds StepViewModel.buildTaskList a UserInfo that carries only a list of PackListBean and reads
 * back each entry's type, id and open time; types joins the types into a string such as "already
 * ready unable" for one comparison.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.response.PackListBean;
import app.data.response.UserInfo;
import app.entity.OnlineRedPacketEntity;
import app.reward.dialog.StepViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The step home's online red-packet row: which packet is ready, counting or waiting. */
@RunWith(RobolectricTestRunner.class)
public class StepRedPacketRulesTest {

    private static List<OnlineRedPacketEntity> build(PackListBean... packs) {
        // Nine empty strings for the other fields; the packs are copied into a fresh ArrayList.
        UserInfo info = new UserInfo("", "", "", "", "", "", "", "", "",
                new ArrayList<>(Arrays.asList(packs)));
        return new StepViewModel().buildTaskList(info);
    }

    /**
     * Space-joined types, trimmed, so an empty list gives an empty string.
     */
    private static String types(List<OnlineRedPacketEntity> list) {
        StringBuilder b = new StringBuilder();
        for (OnlineRedPacketEntity e : list) b.append(e.getType()).append(' ');
        return b.toString().trim();
    }

    @Test
    public void anOpenedPacketsCountdownGoesToTheNextPacketOnly() {
        // a is the opened packet ("1") with 300 as its third field; b must become ready with open
        // time 300 and c, further on, stays unable.
        List<OnlineRedPacketEntity> list = build(
                new PackListBean("a", "1", "300"),
                new PackListBean("b", "0", ""),
                new PackListBean("c", "0", ""));
        assertEquals("already ready unable", types(list));
        assertEquals(300L, list.get(1).getOpenTime());
        assertEquals("b", list.get(1).getId());
    }

    @Test
    public void withNothingOpenedTheFirstPacketIsReadyNow() {
        // Seconds, the unit the open time is compared in; the first packet's open time must be no
        // earlier than the test's start.
        long before = System.currentTimeMillis() / 1000;
        List<OnlineRedPacketEntity> list = build(
                new PackListBean("a", "0", ""),
                new PackListBean("b", "0", ""));
        assertEquals("ready unable", types(list));
        assertTrue(list.get(0).getOpenTime() >= before);
    }

    @Test
    public void anOpenedPacketWithoutCountdownLeavesTheRestWaiting() {
        // With "0" as the opened packet's third field, the next packet is unable, not ready.
        List<OnlineRedPacketEntity> list = build(
                new PackListBean("a", "1", "0"),
                new PackListBean("b", "0", ""));
        assertEquals("already unable", types(list));
    }
}
