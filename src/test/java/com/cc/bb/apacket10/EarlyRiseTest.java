/*
 * Checks the early-rise sign-in of GarreNiaViewModel. One model signs in; a second model, built
 * afterwards, loads the stored record and must refuse the wake-up click. Setup builds the app
 * component and clears the sign-in key. It also sends io-scheduler work to the trampoline, so
 * store reads and writes finish before each idle returns. The scheduler handlers are reset after
 * every test.
 */
package com.cc.bb.apacket10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.test.core.app.ApplicationProvider;

import app.kv.lite.KvLite;
import app.lifecycle.scope.AppInitializer;
import app.signin.garrenia.GarreNiaViewModel;

import java.util.Calendar;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Early-rise sign-in: once signed in today, the wake button is refused on the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarlyRiseTest {

    @Before
    public void buildTheAppComponent() {
        new AppInitializer(ApplicationProvider.getApplicationContext()).attach(null);
        // The store outlives a test: start from no records.
        KvLite.INSTANCE.delete("morning:sign:in:db");
        // The key-value store reads and writes on the io scheduler: run them in line, in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resets the trampoline handler so it does not carry into other test classes in the same
        // JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void aSecondGetUpTheSameDayIsRefused() {
        GarreNiaViewModel first = new GarreNiaViewModel();
        shadowOf(Looper.getMainLooper()).idle();
        first.signIn();
        shadowOf(Looper.getMainLooper()).idle();

        // A fresh model rather than reusing first, so the refusal must come from the saved record
        // and not from in-memory state.
        GarreNiaViewModel next = new GarreNiaViewModel();
        shadowOf(Looper.getMainLooper()).idle();
        next.onGetUpClick(new AppCompatButton(ApplicationProvider.getApplicationContext()));
        shadowOf(Looper.getMainLooper()).idle();

        // A null wake-allowed value means the click never granted waking.
        assertNull(next.getWakeAllowed().getValue());
        // The expected toast depends on the clock: before 06:00 it is the too-early message,
        // otherwise the already-risen-today message.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assertEquals(hour < 6 ? "天还没亮再睡一会吧" : "今日已早起,继续保持", ShadowToast.getTextOfLatestToast());
    }
}
