package com.cc.bb.base.a.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;

import app.config.ProxyConfig;
import app.suspense.model.TimedTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The health home's module entries follow the remote switches, two at most a call. */
@RunWith(RobolectricTestRunner.class)
public class VestAViewModelTest {

    private static String tags(VestAViewModel vm, String adCfg) {
        ProxyConfig config = new Gson().fromJson("{\"adCfg\":" + adCfg + "}", ProxyConfig.class);
        List<String> tags = new ArrayList<>();
        for (TimedTask task : vm.appendItems(new ArrayList<>(), config, null)) tags.add(task.getTag());
        return tags.toString();
    }

    @Test
    public void theScratchCardIsDroppedOnceLotteryAndQuizAreAdded() {
        VestAViewModel vm = new VestAViewModel();
        assertEquals("[suspense:module:lottery, suspense:module:phrase]",
                tags(vm, "{\"isLottery\":true,\"isPhrase\":true,\"isGgl\":true}"));
        assertEquals("[suspense:module:phrase, suspense:module:ggl]",
                tags(vm, "{\"isPhrase\":true,\"isGgl\":true}"));
        assertEquals("[]", tags(vm, "null"));
    }

    /**
     * Tapping the lottery bubble opens the lottery page (ARouter resolves on its own thread).
     * ARouter is set up once per test sandbox, by the first App made there; it is handed this
     * test's App, as it would be on a device where there is one App.
     */
    @Test
    public void theLotteryBubbleOpensTheLotteryPage() throws Exception {
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"),
                "mContext", RuntimeEnvironment.getApplication());
        ProxyConfig config = new Gson().fromJson("{\"adCfg\":{\"isLottery\":true}}", ProxyConfig.class);
        TimedTask lottery = new VestAViewModel().appendItems(new ArrayList<>(), config, null).get(0);
        assertEquals("suspense:module:lottery", lottery.getTag());
        lottery.getRunnable().run();
        Intent started = null;
        for (int i = 0; i < 50 && started == null; i++) {
            idleMainLooper();
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) Thread.sleep(100);
        }
        assertNotNull(started);
        assertEquals("lottery.LotteryMainActivity", started.getComponent().getClassName());
    }
}
