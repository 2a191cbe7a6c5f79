/*
 * Detaches and empties views and reads orientation and notch state; the alias methods all funnel
 * into removeFromParent, clearViews, isPortrait and ScreenUtils2.hasNotch.
 */
package ad.sdk.common.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import ad.headline.splash.ScreenUtils2;

/** View helpers for the ad views; the one copy their many imports point at. */
public class ViewUtils {
    public static void removeFromParent(View view) {
        // A null view, a view with no parent, or one whose parent is not a ViewGroup is left as it
        // is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void removeView(View view) {
        removeFromParent(view);
    }

    /** Takes the view out of its parent and empties it, when it is a group. */
    public static void recycleView(View view) {
        removeFromParent(view);
        clearViews(view);
    }

    public static void clearViews(View view) {
        // Only removes children; null and views that are not groups are ignored, since null fails
        // instanceof.
        if (view instanceof ViewGroup) ((ViewGroup) view).removeAllViews();
    }

    public static boolean isPortrait(Context context) {
        // Anything not landscape counts as portrait, including an undefined orientation.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isScreenPortrait(Context context) {
        return isPortrait(context);
    }

    public static boolean hasNotch(Activity activity) {
        return ScreenUtils2.hasNotch(activity);
    }

    /** Some views reach the dp helpers through here. */
    public static class DensityUtil extends ad.sdk.common.util.display.DensityUtil {
    }
}
