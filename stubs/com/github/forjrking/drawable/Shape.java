// Stand-in for the drawable-builder library's Shape enum (com.github.forjrking.drawable), which no
// registry serves: the shapes that the callers pass to the project's drawable builders, each with the
// GradientDrawable shape constant it stands for.
package com.github.forjrking.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * Holds only RECTANGLE, mapped one to one onto GradientDrawable.RECTANGLE.
 */
public enum Shape {
    RECTANGLE(GradientDrawable.RECTANGLE);

    /** The GradientDrawable.setShape value of this shape. */
    public final int value;

    Shape(int value) {
        this.value = value;
    }
}
