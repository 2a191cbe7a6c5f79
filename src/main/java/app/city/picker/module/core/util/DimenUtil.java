/*
 * Converts dp to whole pixels, rounding to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 gives
 * 28.
 */
package app.city.picker.module.core.util;

import android.content.Context;

/** Dimension conversion for the city picker. */
public final class DimenUtil {
    private DimenUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
