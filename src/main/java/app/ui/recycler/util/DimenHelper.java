/*
 * Scales dp by the context's display density and rounds: 10 dp at density 2.75 gives 27.5, which
 * rounds to 28.
 */
package app.ui.recycler.util;

import android.content.Context;

/** Sizes in pixels from density-independent values. */
public final class DimenHelper {
    private DimenHelper() {
    }

    /** dp to whole pixels, rounded. */
    public static int getDimenPixelSize(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
