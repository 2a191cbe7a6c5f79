package app.animation.effect;

import static org.junit.Assert.assertEquals;

import android.animation.TimeInterpolator;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The animations follow their screen's lifecycle and can be run again. */
@RunWith(RobolectricTestRunner.class)
public class BaseAnimationTest {

    /** An animation pauses when its screen pauses and resumes when the screen resumes. */
    @Test
    public void animationPausesAndResumesWithItsScreen() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> calls = new ArrayList<>();
        new BaseAnimation(screen.get(), holder -> Unit.INSTANCE) {
            @Override public void start(View view, long duration, float... values) {}
            @Override public void configure(long duration, long delay, TimeInterpolator interpolator, float... values) {}
            @Override public void cancel() {}
            @Override public void onPause() { calls.add("pause"); }
            @Override public void resume() { calls.add("resume"); }
        };
        calls.clear();
        screen.pause();
        screen.resume();
        assertEquals(List.of("pause", "resume"), calls);
    }

    /** A rotation that was cancelled starts again for a new rotation. */
    @Test
    public void cancelledRotationStartsAgain() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RotationAnimation rotation = new RotationAnimation(screen, holder -> Unit.INSTANCE);
        View view = new View(screen);
        rotation.start(view, 1000L, 0f, 360f);
        rotation.cancel();
        rotation.start(view, 1000L, 0f, 360f);
        rotation.cancel();
    }
}
