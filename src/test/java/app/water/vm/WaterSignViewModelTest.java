/*
 * Builds the app component, clears the stored water records, and makes RxJava's io scheduler run
 * in line. The test then adds nine drinks and checks that the view model keeps eight. The
 * scheduler handler is set in setUp, before any view model exists. It is reset afterwards, so the
 * process's other tests get the real io scheduler back.
 */
package app.water.vm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.kv.lite.KvLite;
import app.lifecycle.scope.AppInitializer;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Water intake: a day holds at most eight drinks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WaterSignViewModelTest {

    @Before
    public void buildTheAppComponent() {
        new AppInitializer(ApplicationProvider.getApplicationContext()).attach(null);
        // The store outlives a test: start from no records.
        KvLite.INSTANCE.delete("water:db");
        // The key-value store reads and writes on the io scheduler: run them in line, in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        KvLite.INSTANCE.delete("water:db");
        // reset drops the io handler set in setUp, so later tests in the same process use the real
        // scheduler.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDayHoldsAtMostEightDrinks() {
        WaterSignViewModel model = new WaterSignViewModel();
        // Nine adds against a limit of eight; the ninth is the one over the limit.
        for (int i = 0; i < 9; i++) model.addSign();
        // Idling delivers the list the adds published, so the subject's value is current when it
        // is read.
        idle();
        assertEquals(8, model.getSignListSubject().getValue().size());
    }
}
