package app.webad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import app.ad.banner.model.AdEvent;
import app.ad.host.HostHandler;
import app.ad.host.ViewHost;
import app.ad.slot.model.AdSlot2;
import app.ads.loader.AdLoader;
import app.ads.loader.Resolver;
import app.media.model.SingleConsumer;
import com.libVigame.draw.WbWebDraw;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The H5 ad page: it hosts the web-draw page, offers no ad that the ad config lacks, and closes when the page asks. */
@RunWith(RobolectricTestRunner.class)
public class WebAdActivityTest {

    @Test
    public void webDrawPageClosesTheAdPage() {
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class).setup().get();
        WebAdActivity.AdCallback bridge = new WebAdActivity.AdCallback(page, new WbWebDraw(page));
        assertFalse(bridge.o0ooO("no-such-ad"));
        assertFalse(page.isFinishing());
        bridge.oO0OOoo0();
        assertTrue(page.isFinishing());
    }

    /** A click and a failed show of the in-page ad reach the web-draw page with the page ad's codes. */
    @Test
    public void inPageAdReportsResultsAsThePageAdDoes() {
        WebAdActivity page = Robolectric.buildActivity(WebAdActivity.class).setup().get();
        WebAdActivity.AdCallback bridge = new WebAdActivity.AdCallback(page, new WbWebDraw(page));
        List<AdSlot2> slots = new ArrayList<>();
        List<SingleConsumer<AdEvent<AdSlot2>>> loads = new ArrayList<>();
        Resolver before = AdLoader.Companion.getInstance().getValue();
        AdLoader.Companion.getInstance().setValue(new Resolver() {
            @Override public HostHandler resolve(AdSlot2 slot, ViewHost host, SingleConsumer<AdEvent<AdSlot2>> c) { slots.add(slot); loads.add(c); return null; }
            @Override public int priorityOf(String name) { return 1; }
            @Override public boolean matches(String name, SingleConsumer<AdEvent<AdSlot2>> c) { return false; }
        });
        try {
            bridge.oOOooOo("");
            bridge.loadAd(new FrameLayout(page));
        } finally {
            AdLoader.Companion.getInstance().setValue(before);
        }
        assertEquals(2, loads.size());
        for (int i = 0; i < loads.size(); i++) {
            loads.get(i).accept(new AdEvent<>(slots.get(i), AdStatus.CLICKED, ""));
            loads.get(i).accept(new AdEvent<>(slots.get(i), AdStatus.SHOW_FAIL, ""));
        }
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("WbWebDraw")) results.add(item.msg);
        assertEquals(List.of("ad result  1 ", "ad result  0 ", "ad result  1 ", "ad result  0 "), results);
    }
}
