/*
 * Checks that the drawable builder turns its settings into a GradientDrawable. Applied to a view
 * through DrawableBinder, it becomes the background with a solid colour and per-corner radii
 * scaled to pixels, and load() builds the drawable directly. Gradient colours given as the string
 * "null" are dropped, and a solid colour that does not parse leaves the shape with no fill.
 */
package com.mc.cpyr.lib_common.databinding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import app.databinding.cashprogress.DrawableBinder;
import com.github.forjrking.drawable.Shape;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableLoaderTest {
    /**
     * Scale from dp to px for the system display; the builder's corner values are dp.
     */
    private final float density = Resources.getSystem().getDisplayMetrics().density;

    @Test
    public void bindingSetsARoundedSolidBackground() {
        View view = new View(RuntimeEnvironment.getApplication());
        DrawableLoader.Builder builder = DrawableLoader.create(Shape.RECTANGLE);
        // Corners are top-left, top-right, bottom-right, bottom-left. The drawable stores an x,y
        // pair for each corner, so two corners become the eight radii checked below.
        builder.corners(6f, 0f, 0f, 6f);
        builder.solidColor("#F04E23");
        DrawableBinder.applyBackground(view, builder);

        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(ColorStateList.valueOf(Color.parseColor("#F04E23")), background.getColor());
        // Example: at density 1.0, r is 6 px, so the expected radii are 6, 6, 0, 0, 0, 0, 6, 6.
        float r = 6f * density;
        assertArrayEquals(new float[]{r, r, 0, 0, 0, 0, r, r}, background.getCornerRadii(), 0.001f);
    }

    @Test
    public void gradientSkipsColoursThatAreNone() {
        DrawableLoader.Builder builder = DrawableLoader.builder(Shape.RECTANGLE);
        builder.solidColor("#FFFFFF");
        // The third colour, the string "null", is skipped, so two colours remain.
        builder.gradient(DrawableLoader.GradientAngle.BOTTOM_TOP, "#fff0471a", "#ffff7f4f", "null");
        GradientDrawable drawable = (GradientDrawable) builder.load();
        // Colours compare as ARGB ints with the full 0xff alpha.
        assertArrayEquals(new int[]{0xfff0471a, 0xffff7f4f}, drawable.getColors());
        assertEquals(GradientDrawable.Orientation.BOTTOM_TOP, drawable.getOrientation());

        // A colour that does not parse leaves the shape unfilled instead of failing the binding.
        DrawableLoader.Builder unknown = DrawableLoader.builder(Shape.RECTANGLE);
        unknown.solidColor("not a colour");
        // getColor() is null because no fill colour was set.
        assertNull(((GradientDrawable) unknown.load()).getColor());
    }
}
