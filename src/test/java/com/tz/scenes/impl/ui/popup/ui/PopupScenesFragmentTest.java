/*
 * Checks that PopupSceneRouter turns a pop-up route into a PopupScenesFragment whose arguments
 * carry SceneParams. It also checks that ItemViewModel, given those params, takes the matching
 * scene from PopupScenesManager and runs it. The charger case depends on battery state, which
 * battery() feeds in by calling the charge receiver directly. A Color shadow, and a system-service
 * alias set before each test, let the scene code run under Robolectric.
 */
package com.tz.scenes.impl.ui.popup.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import ad.delay.control.ItemViewModel;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import androidx.fragment.app.Fragment;
import app.ad.enums.Battery;
import app.proxy.callback.flow.FlowRoute;
import app.scene.flow.PopupSceneRouter;
import app.scene.flow.SceneParams;
import app.scenes.impl.ui.popup.manager.tasks.PopupScenesManager;
import app.text.strings.StringDecoder;
import com.tz.gg.appproxy.config.bean.FlowPath;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

/** A pop-up route gives the scene's page, whose model picks the scene and runs its clean-up lines. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PopupScenesFragmentTest.ShadowTokenColor.class)
public class PopupScenesFragmentTest {

    /** Five scenes name their colours by hidden strings; here those names resolve to a colour, as on a device. */
    @Implements(Color.class)
    public static class ShadowTokenColor {
        @Implementation
        protected static int parseColor(String name) {
            // Any name without # gives opaque grey, where Android's parseColor would throw for a
            // name it does not know.
            if (!name.startsWith("#")) return 0xFF808080;
            long c = Long.parseLong(name.substring(1), 16);
            // Six hex digits get full alpha: "#336699" parses to 0x336699 and becomes 0xFF336699.
            // An eight-digit "#80FF0000" keeps its own alpha byte and wraps to a negative int.
            return (int) (name.length() == 7 ? c | 0xFF000000L : c);
        }
    }

    // The router's source names, from the router's own decoder calls.
    private static final String LOW_BATTERY = app.util.crypto.string.codec.StringDecoder.INSTANCE
            .decryptString(new byte[]{41, 80, -10, -42, -38, 92, -70}, 100);
    private static final String CHARGER = app.util.crypto.string.codec.StringDecoder.INSTANCE
            .decryptString(new byte[]{71, -57, -128, 107, 34, 115, -2, 0, -29, 71, 78, -66, -119}, 41);

    @Before
    public void setUp() {
        // Makes the battery service also answer to the service name given by the decoder, so code
        // that looks it up by that name gets the same BatteryManager.
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowApplication) Shadow.extract(app)).setSystemService(
                StringDecoder.INSTANCE.decodeText034(), app.getSystemService(Context.BATTERY_SERVICE));
    }

    private static SceneParams open(String source) {
        Fragment page = new PopupSceneRouter().createFragment(
                new FlowRoute("flow", new FlowRoute.Source(source, "tag", true, true), new FlowPath("key", "from"), true));
        // createFragment gives null for a source the router does not know; otherwise the
        // SceneParams are read back from the page's arguments under the fragment's argument key.
        return page == null ? null : page.requireArguments().getParcelable(PopupScenesFragment.Companion.getArgumentKey());
    }

    private static void battery(int level, int status) {
        Intent intent = new Intent(StringDecoder.INSTANCE.chargeAction())
                .putExtra(StringDecoder.INSTANCE.levelExtra(), level)
                .putExtra(StringDecoder.INSTANCE.statusExtra(), status);
        // The receiver is invoked directly instead of through a broadcast. The looper is then
        // idled so that any updates it posts land before the route is opened.
        new Battery.ChargeMonitor.ChargeReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        idleMainLooper();
    }

    /** The low-battery route's page: its model takes scene 17, runs its lines, then lets the result page follow. */
    @Test
    public void lowBatteryRoutePageRunsTheScenesCleanUpLines() {
        SceneParams params = open(LOW_BATTERY);
        assertEquals(17, params.getSceneId());

        ItemViewModel model = new ItemViewModel();
        assertTrue(model.setSceneParams(params));
        assertSame(PopupScenesManager.Companion.getInstance().getScene(17), model.getCallback());
        model.setStep(2);
        assertTrue(model.isCheckPassed());
        boolean[] closed = {false};
        model.addCallback(done -> {
            closed[0] = done;
            return Unit.INSTANCE;
        });
        // Runs posted and delayed main-thread work up to three seconds ahead, long enough for the
        // scene's lines to end and call back with true.
        idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(closed[0]);
        assertEquals(Boolean.TRUE, model.getResultLiveData().getValue().isOk());
        // The fourth check runs after the result is set, and it then reads as passed.
        model.checkFourth();
        assertTrue(model.isCheckPassedFourth());
    }

    /** The charger route picks the charging or the unplugged scene; an unknown source gives no page. */
    @Test
    public void chargerRouteFollowsTheChargingState() {
        // The same level of 60 selects scene 13 with a charging status and scene 14 with a
        // discharging one, so the route reads the status the receiver last saw.
        battery(60, BatteryManager.BATTERY_STATUS_CHARGING);
        assertEquals(13, open(CHARGER).getSceneId());
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertEquals(14, open(CHARGER).getSceneId());
        assertNull(open("no_such_popup"));
    }
}
