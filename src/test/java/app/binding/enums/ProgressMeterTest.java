package app.binding.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import app.lottie.overlay.ModeController;
import com.mc.cpyr.lib_common.utils.Model;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coin gauge's meter: its first load and its draws. */
@RunWith(RobolectricTestRunner.class)
public class ProgressMeterTest {

    /** With nothing saved yet, the meter hands back its initial value. */
    @Test
    public void firstLoadHandsBackTheInitialValue() throws InterruptedException {
        ProgressMeter meter = new ProgressMeter.Builder().withInitialValue(8.88f).withLimit(90f).build();
        List<Float> loaded = new ArrayList<>();
        meter.loadState(value -> { loaded.add(value); return Unit.INSTANCE; });
        for (int i = 0; i < 200 && loaded.isEmpty(); i++) {
            Thread.sleep(10);
            idleMainLooper();
        }
        assertEquals(List.of(8.88f), loaded);
    }

    /** A meter built without a decimal draws a small share of what is left, as with three decimals. */
    @Test
    public void drawWithoutDecimalIsASmallShare() {
        Model before = ModeController.INSTANCE.getCurrentModel();
        ModeController.INSTANCE.setModel(Model.LOTTERY);
        try {
            ProgressMeter meter = new ProgressMeter.Builder().withLimit(90f).withTier(new DrawTable()).build();
            float draw = meter.computeNextValue(false);
            assertTrue(String.valueOf(draw), draw < 1f);
        } finally {
            ModeController.INSTANCE.setModel(before);
        }
    }
}
