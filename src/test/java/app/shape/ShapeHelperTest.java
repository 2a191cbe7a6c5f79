package app.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A view's background built from its shape attributes and the drawables it names. */
@RunWith(RobolectricTestRunner.class)
public class ShapeHelperTest {

    /** Applies a plain background drawable, a pressed drawable and a pressed solid color; nothing else. */
    private static View apply(Drawable background, Drawable pressed, int pressedColor) {
        View view = new View(RuntimeEnvironment.getApplication());
        ShapeHelper.INSTANCE.applyShape(view,
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // plain
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // checked
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // checkable
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // focused
                0f, 0f, 0f, 0f, 0f, pressedColor, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // pressed
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // selected
                0f, 0f, 0f, 0f, 0f, 0, 0, 0f, 0f, 0f, 0, 0, 0, 0, 0, 0f, 0f, 0f, // enabled
                background, null, null, null, pressed, null, null);
        return view;
    }

    @Test
    public void stateDrawablesJoinTheBackground() {
        View shaped = apply(new ColorDrawable(Color.RED), null, Color.BLUE);
        assertEquals(StateListDrawable.class, shaped.getBackground().getClass());
        assertEquals(2, ((StateListDrawable) shaped.getBackground()).getStateCount());

        View named = apply(null, new ColorDrawable(Color.BLUE), 0);
        assertEquals(StateListDrawable.class, named.getBackground().getClass());
        assertEquals(1, ((StateListDrawable) named.getBackground()).getStateCount());
    }
}
