package app.scenes.impl.ui.popup.manager.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import androidx.work.WorkManager;
import app.ad.enums.Battery;
import app.popup.apkcleanup.BatteryLevelPopupScenes;
import app.popup.apkcleanup.RechargeTaskHandler;
import app.popup.apkcleanup.RechargeTaskProvider;
import app.text.strings.StringDecoder;
import com.tz.gg.appproxy.wk.AppAliveWork;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;

/** The scenes module from the app's start: its keep-alive work, and the battery rules of its pop-ups. */
@RunWith(RobolectricTestRunner.class)
public class PopupScenesManagerTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Battery asks for its service by a hidden name; here that name resolves as on a device.
        ((ShadowApplication) Shadow.extract(app)).setSystemService(
                StringDecoder.INSTANCE.decodeText034(), app.getSystemService(Context.BATTERY_SERVICE));
    }

    private static void battery(int level, int status) {
        Intent intent = new Intent(StringDecoder.INSTANCE.chargeAction())
                .putExtra(StringDecoder.INSTANCE.levelExtra(), level)
                .putExtra(StringDecoder.INSTANCE.statusExtra(), status);
        new Battery.ChargeMonitor.ChargeReceiver().onReceive(RuntimeEnvironment.getApplication(), intent);
        idleMainLooper();
    }

    /** The app's start (the scenes plug-in) schedules the daily keep-alive work, once, as unique work. */
    @Test
    public void startSchedulesTheKeepAliveWork() throws Exception {
        assertEquals(1, WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork(AppAliveWork.Companion.getUniqueWorkName()).get().size());
    }

    /** Low and unplugged, charging, or charged full: each battery state lets one battery pop-up show. */
    @Test
    public void batteryStateDecidesWhichBatteryPopupMayShow() {
        BatteryLevelPopupScenes low = new BatteryLevelPopupScenes();
        RechargeTaskProvider charging = new RechargeTaskProvider();
        RechargeTaskHandler full = new RechargeTaskHandler();

        battery(15, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertTrue(low.canShow(null));
        assertFalse(charging.canShow(null));
        assertFalse(full.canShow(null));

        battery(60, BatteryManager.BATTERY_STATUS_CHARGING);
        assertFalse(low.canShow(null));
        assertTrue(charging.canShow(null));

        battery(100, BatteryManager.BATTERY_STATUS_FULL);
        assertFalse(charging.canShow(null));
        assertTrue(full.canShow(null));

        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
        assertFalse(low.canShow(null));
        assertFalse(charging.canShow(null));
        assertFalse(full.canShow(null));
    }

    /** Plugging the charger in hands the percent listeners the battery's percentage. */
    @Test
    public void powerConnectedHandsListenersThePercentage() throws InterruptedException {
        battery(60, BatteryManager.BATTERY_STATUS_DISCHARGING);
        List<Integer> percents = new CopyOnWriteArrayList<>();
        Battery.INSTANCE.addListener(percents::add);
        new Battery.PowerMonitor.PowerReceiver().onReceive(app, new Intent(StringDecoder.INSTANCE.decodeText140()));
        for (int i = 0; i < 200 && percents.isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(List.of(60), percents);
    }
}
