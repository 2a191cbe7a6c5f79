/*
 * Reads sizes from the context's resources at call time, so the results follow the current
 * configuration.
 */
package app.ui.recycler.util;

import android.content.Context;

/** Screen sizes for laying out lists. */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The status bar's height, from the system's internal dimension; 0 where it has none. */
    public static int getInternalDimenSize(Context context) {
        // getIdentifier returns 0 when no such dimension exists, and the check below turns that
        // into a result of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
