/*
 * Converts between dp, px and sp using the current display metrics; dpToPx is the single rounding
 * path, and the other int dp-to-px names delegate to it.
 */
package ad.sdk.common.util.display;

import android.content.Context;

/** dp/px conversions for the ad views; the one copy their many imports point at. */
public class DensityUtil {
    public static float dpToPxFloat(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(Context context, float dp) {
        // Adds 0.5 before truncating, which rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpToPxFloat(context, dp) + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        // Not rounded, and it divides by scaledDensity, which includes the user's font scale.
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
