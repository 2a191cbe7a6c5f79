/*
 * Writes one day's workout record through RecordStore, then builds WorkoutViewModel and polls
 * until its LiveData has a value. The store key is deleted before and after each test, so the
 * record written here is the only one the model can read. The expected size of 3 counts the day's
 * row, the one exercise and the divider.
 */
package app.workout.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.kv.lite.KvLite;
import app.lifecycle.scope.AppInitializer;
import app.movement.db.RecordList;
import app.movement.repo.RecordStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The workout history: the stored records reach the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkoutViewModelTest {

    @Before
    public void buildTheAppComponent() {
        // The app component is built before anything touches the store or the model.
        new AppInitializer(ApplicationProvider.getApplicationContext()).attach(null);
        KvLite.INSTANCE.delete("movement:record:db");
    }

    @After
    public void clearTheStore() {
        KvLite.INSTANCE.delete("movement:record:db");
    }

    /** The records are read on an io thread; the list still gets published. */
    @Test
    public void storedWorkoutsArePublished() throws InterruptedException {
        ArrayList<RecordList.WorkoutRecord.WorkoutItem> items = new ArrayList<>();
        items.add(new RecordList.WorkoutRecord.WorkoutItem(0, "跑步", "跑步10分钟增强体质", true, 1L));
        List<RecordList.WorkoutRecord> records = new ArrayList<>();
        records.add(new RecordList.WorkoutRecord(1L, items));
        // blockingGet waits for the write to finish, so the record is stored before the view model
        // starts reading.
        new RecordStore().findRecord(new RecordList(records)).blockingGet();

        WorkoutViewModel model = new WorkoutViewModel();
        // Up to 100 rounds of 20 ms, about two seconds. The main looper is idled each round so the
        // value posted from the io thread gets delivered. The loop stops as soon as a value
        // appears.
        for (int i = 0; i < 100 && model.getWorkoutsLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(model.getWorkoutsLiveData().getValue());
        // the day's row, the one exercise done and the divider
        assertEquals(3, model.getWorkoutsLiveData().getValue().size());
    }
}
