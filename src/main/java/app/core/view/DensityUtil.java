/*
 * Converts dp to pixels; dip2px and dipToPx only forward to dp2px, so all three agree.
 */
package app.core.view;

import android.content.Context;

public class DensityUtil {
    /** dp to whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds halves up for positive values: 10 dp at density 2.75
        // gives 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
