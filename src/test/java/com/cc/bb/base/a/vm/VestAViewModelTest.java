/*
 * Builds ProxyConfig objects from adCfg JSON and checks which module tags
 * VestAViewModel.appendItems adds to an empty list. With all three switches on, lottery and phrase
 * win and the scratch card is dropped. With two on, both appear, and a null adCfg adds nothing.
 */
package com.cc.bb.base.a.vm;

import static org.junit.Assert.assertEquals;

import app.config.ProxyConfig;
import app.suspense.model.TimedTask;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The health home's module entries follow the remote switches, two at most a call. */
@RunWith(RobolectricTestRunner.class)
public class VestAViewModelTest {

    private static String tags(VestAViewModel vm, String adCfg) {
        // The adCfg text is wrapped into a config object; passing "null" gives a config whose
        // adCfg is null.
        ProxyConfig config = new Gson().fromJson("{\"adCfg\":" + adCfg + "}", ProxyConfig.class);
        List<String> tags = new ArrayList<>();
        // appendItems gets a fresh empty list and null as its third argument each time. The tags
        // are joined by List.toString in the form "[a, b]".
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
}
