/*
 * Starts the app and exercises the TA trigger that the scenes plug-in registers. A status change
 * on TaEvent opens the countdown dialog activity hosting the plaque page, further events are
 * ignored while it shows, and closing it frees the trigger; a daily count stops the page past its
 * limit. The trigger state lives in TriggerRegistry and the count in KvLite, which every test of a
 * run shares, so each test resets its part first.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import app.cyrerex.trigger.TaHandle;
import app.kv.lite.KvLite;
import app.scenes.manager.trigger.TriggerRegistry;
import app.splash.CountdownActivity;
import com.tz.scenes.impl.manager.event.TaEvent;
import com.tz.scenes.impl.ui.ul.style.plaque.AdPFragment;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The out-of-app triggers that the scenes plug-in starts with the app. */
@RunWith(RobolectricTestRunner.class)
public class SceneTriggerTest {

    /** The dialog activity that the next page-opening started, or null within about 3 s. */
    private static Intent nextDialogIntent() throws InterruptedException {
        // Polls up to 60 times at 50 ms intervals, idling the main looper each time, and drains
        // every started intent; intents for other activities are consumed and dropped, and the
        // first CountdownActivity intent is returned.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            idleMainLooper();
            Intent next;
            while ((next = app.getNextStartedActivity()) != null) {
                if (CountdownActivity.class.getName().equals(next.getComponent().getClassName())) return next;
            }
        }
        return null;
    }

    /**
     * The TA event opens the TA scene's page, the plaque ad steps, in the dialog activity; the page
     * keeps its ad item and runs its steps to their end; while it shows, further TA events open no
     * other page; closing it frees the trigger.
     */
    @Test
    public void taEventOpensItsScenePageOnce() throws InterruptedException {
        Launcher.startApp(false, false);
        // Clears any active state a previous test left, so the event below can open a page.
        TriggerRegistry.INSTANCE.deactivate("ta");

        TaEvent.status.setValue("ad closed");
        Intent intent = nextDialogIntent();
        assertNotNull("the TA trigger opened no page", intent);
        // The open page holds the trigger active, and that is what blocks further pages.
        assertTrue(TriggerRegistry.INSTANCE.isActive("ta"));

        Thread.sleep(2100); // the trigger's observer skips changes within 2 s of the last
        TaEvent.status.setValue("ad closed again");
        // Coming after the 2 s window, this change is not skipped by the observer; no page opens
        // because the trigger is still active.
        assertNull(nextDialogIntent());

        // The dialog activity is built from the recorded intent, and the plaque page is looked up
        // under the tag "ta".
        ActivityController<CountdownActivity> page = Robolectric.buildActivity(CountdownActivity.class, intent).setup();
        Fragment fragment = page.get().getSupportFragmentManager().findFragmentByTag("ta");
        assertNotNull(fragment);
        assertEquals(AdPFragment.class, fragment.getClass());
        assertFalse("the plaque page lost its ad item", page.get().isFinishing());
        // Advances the main looper by 600 ms, within which the page's steps must end and finish
        // the activity.
        idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue("the plaque page's steps did not run to their end", page.get().isFinishing());

        // Destroying the activity must release the trigger.
        page.destroy();
        assertFalse(TriggerRegistry.INSTANCE.isActive("ta"));
    }

    /**
     * The TA page shows at most its daily limit (50 when the config names none) a day: each closed
     * page counts one, and past the limit the same day the trigger's limit check holds it back.
     */
    @Test
    public void taPageStopsAfterItsDailyLimit() throws InterruptedException {
        Launcher.startApp(false, false);
        String key = TaHandle.INSTANCE.getDataStore().getRepository().getRecordKey();
        // Removing the stored record starts the count at 0 regardless of earlier runs.
        KvLite.INSTANCE.delete(key);
        assertFalse(limited());

        // Fifty closed pages leave the count at 50, still not limited; the 51st close makes it
        // limited and stores 51, so the limit check trips once the count exceeds 50.
        for (int i = 0; i < 50; i++) {
            // runBlocking calls the suspend function from Java, and the lambda hands it the
            // continuation.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TaHandle.INSTANCE.updateState(false, cont));
        }
        assertFalse(limited());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TaHandle.INSTANCE.updateState(false, cont));
        assertTrue(limited());
        assertEquals(51, KvLite.INSTANCE.getInt(key, 0));
    }

    /**
     * Blocks until the suspend check answers whether today's count is past the limit.
     */
    private static boolean limited() throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> TaHandle.INSTANCE.isDailyLimited(cont));
    }
}
