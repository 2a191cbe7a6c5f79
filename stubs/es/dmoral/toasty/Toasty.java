package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the Toasty library (not served by a registry): each style shows a plain
 * android.widget.Toast with the text; the style and the icon flag are not drawn.
 */
public final class Toasty {
    private Toasty() {
    }

    private static Toast show(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return show(context, message, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return show(context, message, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return show(context, message, duration);
    }

    public static Toast warning(Context context, int message, int duration, boolean withIcon) {
        return show(context, context.getString(message), duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return show(context, message, duration);
    }
}
