/*
 * Static wrappers that read strings and dimension sizes from a context's resources.
 */
package app.city.picker.module.core.util;

import android.content.Context;

/** Resource look-ups for the city picker. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getString2(Context context, int resId) {
        return context.getString(resId);
    }

    public static int getDimenPixelSize(Context context, int resId) {
        // Rounds to whole pixels, and a nonzero size never rounds down to 0.
        return context.getResources().getDimensionPixelSize(resId);
    }
}
