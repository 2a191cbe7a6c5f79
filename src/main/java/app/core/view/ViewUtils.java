/*
 * Two small view helpers: detaching a view from its parent and reading the orientation.
 */
package app.core.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {
    public static void removeFromParent(View view) {
        // A null view, or one whose parent isn't a ViewGroup, is left as it is, so repeated calls
        // do nothing.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean isPortrait(Context context) {
        // Only landscape returns false; square and undefined orientations count as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
