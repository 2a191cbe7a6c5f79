/*
 * At construction, adds a plain View to the window's decor view. The view is as tall as the system
 * status bar, pinned to the top, and hidden at first. The two setters then only switch that view's
 * visibility and set its background colour, so tint colour and on/off state can be changed in
 * either order.
 */
package statusbar.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the status bar of a translucent-status window (API 19 and 20) by laying a view of the
 * status bar's height under it.
 */
public class SystemBarTintManager {
    private final View tintView;

    public SystemBarTintManager(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform has no status_bar_height dimen, getIdentifier returns 0 and the view is
        // 0 px high, so enabling the tint shows nothing.
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        tintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        tintView.setLayoutParams(params);
        tintView.setVisibility(View.GONE);
        decor.addView(tintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setStatusBarTintColor(int color) {
        tintView.setBackgroundColor(color);
    }
}
