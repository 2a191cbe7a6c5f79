package app.ad.dialog.state;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The step counter's count as the sensor's total grows and the day's count is reset. */
@RunWith(RobolectricTestRunner.class)
public class StepProviderTest {
    private static void total(StepProvider steps, int total) {
        SensorEvent event = SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setTimestamp(0L).setValues(new float[] {total}).build();
        steps.onSensorChanged(event);
        idleMainLooper();
    }

    @Test
    public void theDailyResetCountsOnlyTheStepsAfterIt() {
        StepProvider steps = new StepProvider();
        total(steps, 100);
        total(steps, 150);
        steps.onComplete();
        idleMainLooper();
        total(steps, 160);
        assertEquals(Integer.valueOf(10), steps.getStepCountLiveData().getValue());
    }
}
