/*
 * Gives a fluent builder for GradientDrawable backgrounds. create and its alias factories return a
 * builder for one Shape, the setters record corner radii, fill and stroke, and build turns them
 * into a new GradientDrawable each time. A fill is either a solid colour or a gradient, and
 * setting one clears the other, so the last call wins. Lengths go in as dp and are turned into
 * pixels when set, using the system display density.
 */
package com.mc.cpyr.lib_common.databinding;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import com.github.forjrking.drawable.Shape;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the shape backgrounds that the binding classes set on their views: a shape with corner
 * radii (dp), a solid colour or a gradient, and a stroke. Colours are "#RRGGBB"/"#AARRGGBB"
 * strings; one that does not parse (such as "null") is left out.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /**
     * Every factory returns a fresh builder, so backgrounds from separate calls share no state.
     */
    public static DrawableBuilder create(Shape shape) {
        return new DrawableBuilder(shape);
    }

    public static DrawableBuilder builder(Shape shape) {
        return create(shape);
    }

    public static DrawableBuilder newBuilder(Shape shape) {
        return create(shape);
    }

    public static DrawableBuilder rectangle(Shape shape) {
        return create(shape);
    }

    public static DrawableBuilder shape(Shape shape) {
        return create(shape);
    }

    /** Something that yields a background drawable. */
    public interface Source {
        Drawable load();
    }

    public enum GradientAngle {
        TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
        BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),
        LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
        RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT);

        final GradientDrawable.Orientation orientation;

        GradientAngle(GradientDrawable.Orientation orientation) {
            this.orientation = orientation;
        }
    }

    public static class Builder implements Source {
        private final Shape shape;
        /**
         * Null until a corner method runs; build then leaves the drawable's default corners.
         */
        private float[] radii;
        /**
         * Boxed so that null means no solid colour, which is also what a failed parse leaves.
         */
        private Integer solid;
        private int[] gradientColors;
        private GradientAngle angle = GradientAngle.TOP_BOTTOM;
        private Integer strokeColor;
        private float strokeWidth;

        Builder(Shape shape) {
            this.shape = shape;
        }

        private static float dp(float value) {
            // Uses the system resources' density, not a context's: 8 dp at density 3 gives 24 px.
            return value * Resources.getSystem().getDisplayMetrics().density;
        }

        static Integer parse(String color) {
            try {
                // Any RuntimeException, such as the IllegalArgumentException for an unknown colour
                // string, yields null instead of failing the build.
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                return null;
            }
        }

        public Builder cornerRadius(float radius) {
            return corners(radius, radius, radius, radius);
        }

        public Builder radius(float radius) {
            return cornerRadius(radius);
        }

        public Builder roundShape(float radius) {
            return cornerRadius(radius);
        }

        public Builder setCornerRadius(float radius) {
            return cornerRadius(radius);
        }

        public Builder setRadius(float radius) {
            return cornerRadius(radius);
        }

        /** Radii of the top-left, top-right, bottom-right and bottom-left corners. */
        public Builder corners(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            float tl = dp(topLeft), tr = dp(topRight), br = dp(bottomRight), bl = dp(bottomLeft);
            // GradientDrawable takes an x and a y radius for each corner in this clockwise order,
            // so every value is written twice: corners(4, 4, 0, 0) at density 2 gives {8, 8, 8, 8,
            // 0, 0, 0, 0}.
            radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
            return this;
        }

        public Builder corners(float radius) {
            return cornerRadius(radius);
        }

        public Builder cornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            return corners(topLeft, topRight, bottomRight, bottomLeft);
        }

        public Builder solidColor(String color) {
            solid = parse(color);
            // The gradient is cleared because build prefers it over solid. It is cleared even when
            // the colour fails to parse, which leaves no fill.
            gradientColors = null;
            return this;
        }

        public Builder setSolidColor(String color) {
            return solidColor(color);
        }

        public Builder setColor(String color) {
            return solidColor(color);
        }

        public Builder color(String color) {
            return solidColor(color);
        }

        public Builder solidColorAttr(String color) {
            return solidColor(color);
        }

        public Builder style(String color) {
            return solidColor(color);
        }

        public Builder stroke(String color, float width) {
            // If the colour fails to parse, strokeColor is null and build draws no stroke whatever
            // the width.
            strokeColor = parse(color);
            strokeWidth = dp(width);
            return this;
        }

        public Builder strokeColor(String color, float width) {
            return stroke(color, width);
        }

        public Builder setStroke(String color, float width) {
            return stroke(color, width);
        }

        /** A gradient along [angle] from [start] to [end], through [center] when it is a colour. */
        public Builder gradient(GradientAngle angle, String start, String end, String center) {
            Integer c = parse(center);
            // The signature's order start, end, center becomes start, center, end here, the order
            // in which the gradient runs.
            return colors(angle, parse(start), c, parse(end));
        }

        public Builder gradientHex(GradientAngle angle, String start, String end, String center) {
            return gradient(angle, start, end, center);
        }

        /** The same with colour ints; a [center] of -1 means none. */
        public Builder gradient(GradientAngle angle, int start, int end, int center) {
            return colors(angle, start, center == -1 ? null : center, end);
        }

        private Builder colors(GradientAngle angle, Integer start, Integer center, Integer end) {
            List<Integer> colors = new ArrayList<>();
            // Nulls, from unparsable strings or a missing centre, are skipped, and the rest keep
            // the order start, center, end.
            for (Integer c : new Integer[]{start, center, end}) {
                if (c != null) colors.add(c);
            }
            this.angle = angle;
            // A linear gradient needs two colours or more, so a lone survivor is doubled: if only
            // start parses, the result is {start, start}, a flat fill.
            if (colors.size() == 1) colors.add(colors.get(0));
            // With no usable colour the gradient is cleared but solid is kept, so an earlier solid
            // colour still fills the shape; the angle has already changed.
            if (colors.isEmpty()) {
                gradientColors = null;
                return this;
            }
            gradientColors = new int[colors.size()];
            for (int i = 0; i < colors.size(); i++) gradientColors[i] = colors.get(i);
            solid = null;
            return this;
        }

        public Builder setGradient(GradientAngle angle, String start, String end, String center) {
            return gradient(angle, start, end, center);
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            if (radii != null) drawable.setCornerRadii(radii);
            // At most one of gradientColors and solid is non-null here, since each setter clears
            // the other; with neither, the shape has no fill.
            if (gradientColors != null) {
                drawable.setOrientation(angle.orientation);
                drawable.setColors(gradientColors);
            } else if (solid != null) {
                drawable.setColor(solid);
            }
            // The width is rounded to whole pixels: 1.5 dp at density 2.75 is 4.125 px and is
            // drawn 4 wide.
            if (strokeColor != null) drawable.setStroke(Math.round(strokeWidth), strokeColor);
            return drawable;
        }

        @Override
        public Drawable load() {
            // Each load or getDrawable call builds a new drawable, so one builder can serve
            // several views without them sharing one drawable.
            return build();
        }

        public Drawable getDrawable() {
            return build();
        }
    }

    /** The builder under the name some bindings give it. */
    public static class DrawableBuilder extends Builder {
        DrawableBuilder(Shape shape) {
            super(shape);
        }
    }
}
