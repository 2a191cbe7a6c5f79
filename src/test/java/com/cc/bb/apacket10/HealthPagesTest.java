/*
 * Runs three health pages, each in its own AppCompatActivity: the sleep timer, the body data form
 * and the workout checklist. Each test acts through the fragment's binding or a view model. It
 * then builds a new view model that reloads from the key-value store, proving what was saved.
 * Setup clears the three store keys and puts the io scheduler on the trampoline so saves finish in
 * line. show and idle are the shared steps.
 */
package com.cc.bb.apacket10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.body.viewmodel.BodyDataViewModel;
import app.kv.lite.KvLite;
import app.lifecycle.scope.AppInitializer;
import app.sleep.vm.SleepViewModel;
import app.workout.viewmodel.ExerciseViewModel;
import app.ui.ids2.ViewIds;

import com.cc.bb.apacket10.body.view.BodyFragment;
import com.cc.bb.apacket10.movement.view.MovementFragment;
import com.cc.bb.apacket10.sleep.view.SleepFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sleep timer, the body data form and the workout check-in, each on its own page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HealthPagesTest {

    @Before
    public void buildTheAppComponent() {
        new AppInitializer(ApplicationProvider.getApplicationContext()).attach(null);
        // The store outlives a test: start from no records.
        KvLite.INSTANCE.delete("sleep:sign:in:db");
        KvLite.INSTANCE.delete("body:db");
        KvLite.INSTANCE.delete("movement:record:db");
        // The key-value store reads and writes on the io scheduler: run them in line, in order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and sets up a new activity on each call, adds the fragment synchronously and idles,
     * so the page's first load has run before the test touches it.
     */
    private static <T extends Fragment> T show(T fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    @Test
    public void aSleepEndedWithinThreeMinutesIsDropped() {
        SleepFragment fragment = show(new SleepFragment());
        // A click starts the sleep and switches the label to the long-press-to-end prompt.
        fragment.binding.button.performClick();
        idle();
        assertEquals("长按结束睡眠", fragment.binding.button.getText().toString());

        // Ending at once, far inside three minutes, puts the button back to its start label.
        fragment.binding.button.performLongClick();
        idle();
        assertEquals("开始睡眠", fragment.binding.button.getText().toString());

        // A new model reads the store. No records and not running mean the short sleep was
        // discarded rather than saved.
        SleepViewModel reloaded = new SleepViewModel();
        idle();
        assertTrue(reloaded.getRecords().getItems().isEmpty());
        assertFalse(reloaded.getRunning().getValue());
    }

    @Test
    public void savedBodyDataComesBackOnTheNextVisit() {
        BodyFragment fragment = show(new BodyFragment());
        // The female option is checked; the reloaded model must report gender 2 for it.
        fragment.binding.optionGroup.check(ViewIds.genderFemaleId);
        fragment.binding.firstInput.setText("300");
        fragment.binding.secondInput.setText("165");
        fragment.binding.thirdInput.setText("52");
        // The icon click is the save; only gender, height and weight are checked after the reload.
        fragment.binding.iconView.performClick();
        idle();

        BodyDataViewModel reloaded = new BodyDataViewModel();
        idle();
        // Boxing the expected value makes both sides Integer, so the Object overload is used and a
        // null LiveData value fails the assertion instead of throwing on unboxing.
        assertEquals(Integer.valueOf(2), reloaded.getGenderLiveData().getValue());
        assertEquals(Integer.valueOf(165), reloaded.getHeightLiveData().getValue());
        assertEquals(Integer.valueOf(52), reloaded.getWeightLiveData().getValue());
    }

    @Test
    public void aCheckedExerciseStaysCheckedForToday() {
        MovementFragment fragment = show(new MovementFragment());
        // The page's list must be filled; the checks below use items 0 and 1, so at least two
        // items are assumed.
        assertTrue(fragment.binding.recyclerView.getAdapter().getItemCount() > 0);

        // This model is separate from the fragment's. Its check can still reach the third model
        // only through the store.
        ExerciseViewModel model = new ExerciseViewModel();
        idle();
        model.checkItem(0);
        idle();

        ExerciseViewModel reloaded = new ExerciseViewModel();
        idle();
        // Item 0 is checked and item 1 is not, so checking one exercise leaves the others
        // unchanged.
        assertTrue(reloaded.getResultSubject().getValue().getItems().get(0).getChecked());
        assertFalse(reloaded.getResultSubject().getValue().getItems().get(1).getChecked());
    }
}
