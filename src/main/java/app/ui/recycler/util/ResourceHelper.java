/*
 * Thin wrappers over ContextCompat, which resolves against the context's theme where the platform
 * supports it. An unknown id throws Resources.NotFoundException, and getDrawable2 may return null.
 */
package app.ui.recycler.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Colours and drawables by resource id. */
public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static int getColor2(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable2(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
