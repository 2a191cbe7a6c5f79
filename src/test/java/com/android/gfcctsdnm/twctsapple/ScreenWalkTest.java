/*
 * Walks the app by simulated touches: for each start, declined then accepted, walkTabs taps every
 * tab and checks the window, then open taps each shown control of the page and checks what it
 * brings up before going back. Every touch goes through reached, which first clears ad overlays,
 * sends a down event to the root at a point in the control, runs the looper past the tap timeout,
 * finds the deepest pressed view, then ends the touch with an up or a cancel. Problems go into
 * faults, each prefixed by the breadcrumb in where, so one run reports all of them at once.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp drawn with native
 * graphics: the start's dialogs, each tab of the main activity (for a user who declined the privacy
 * agreement and for one who accepted it), and what each control of a tab opens. The walk goes by
 * touch; every control that those screens show has a size, lies on the screen and takes a touch at
 * its centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest implements Launcher.Touch {
    /**
     * One line per problem, each starting with its breadcrumb; the test fails once at the end with
     * all of them joined.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Breadcrumb of the current screen, such as "accepted start > tab 2 > Button #x"; open
     * restores it after each control it tries.
     */
    private String where = "";
    /** Where the last press landed. */
    private View pressed;

    @Test
    public void controlsNearTheStartAreOnTheScreenAndTakeATouch() {
        // startApp is handed this test as its Launcher.Touch, whose tap and check add to the same
        // faults list.
        for (boolean accepted : new boolean[] {false, true}) {
            where = accepted ? "accepted start" : "declined start";
            walkTabs((FragmentActivity) Launcher.startApp(accepted, false, this));
        }
        // The failure message lists every fault, one per line; an empty list passes.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /**
     * Taps each tab in turn, checks the whole window, then opens each shown control of the page
     * the pager shows. A tab whose touch lands elsewhere is skipped, since its page may not be the
     * one shown; tap has already recorded that fault.
     */
    private void walkTabs(FragmentActivity main) {
        View window = main.getWindow().getDecorView();
        TabLayout tabs = Launcher.find(window, TabLayout.class);
        ViewPager pager = Launcher.find(window, ViewPager.class);
        String start = where;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            where = start + " > tab " + i;
            if (!tap(tabs.getTabAt(i).view)) continue;
            // A pager that does not follow the tab is a fault, but the walk still checks whatever
            // page is shown.
            if (pager.getCurrentItem() != i) faults.add(where + ": its touch did not show its page");
            check(window);
            // Only the shown page is searched, so pages the pager keeps offscreen are not opened;
            // isShown is tested again when each control's turn comes, because earlier opens run in
            // between.
            for (View control : controls(shownPage(pager))) {
                if (control.isShown()) open(main, control);
            }
        }
    }

    /** Taps the control and checks what it opens (an activity, a dialog or a page), then goes back. */
    private void open(FragmentActivity main, View control) {
        // Saved so the breadcrumb is restored whatever the control opened.
        String was = where;
        where = was + " > " + name(control);
        // Snapshots taken before the tap, so only a dialog or fragment that the tap itself brought
        // up is checked: a dialog equal to dialogBefore, or a fragment already in the list, is
        // ignored.
        Dialog dialogBefore = ShadowDialog.getLatestDialog();
        List<Fragment> before = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        if (tap(control)) {
            Intent next = shadowOf(main).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Fragment page = added(main, before);
            // A started activity wins over a dialog, and a dialog over a fragment; an intent
            // without a component is not built.
            if (next != null && next.getComponent() != null) {
                // Robolectric only records the start, so the activity is built from the recorded
                // intent, checked, then paused, stopped and destroyed before the next control.
                ActivityController<? extends Activity> opened =
                        Robolectric.buildActivity(Launcher.activityClass(next.getComponent().getClassName()), next).setup();
                settle();
                check(opened.get().getWindow().getDecorView());
                opened.pause().stop().destroy();
            } else if (dialog != null && dialog != dialogBefore && dialog.isShowing()) {
                check(dialog.getWindow().getDecorView());
                dialog.dismiss();
            } else if (page != null && page.getView() != null) {
                check(page.getView());
                // Going back undoes the fragment the tap added, so the next control is opened from
                // the same page.
                main.getSupportFragmentManager().popBackStackImmediate();
            }
            // Lets the dismissal or back step finish before the breadcrumb is restored and the
            // next control tapped.
            settle();
        }
        where = was;
    }

    /** Each control in the view has a size, lies on the screen and takes a touch at its centre. */
    @Override
    public void check(View view) {
        // Hidden controls are skipped; a zero-sized one is reported and not touched, since it has
        // no area for a touch to land on.
        for (View control : controls(view)) {
            if (!control.isShown()) continue;
            String name = where + " > " + name(control);
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + ": 0 px (" + control.getWidth() + "x" + control.getHeight() + ")");
                continue;
            }
            // Scrolls any scrolling parent to bring the control into view first, so only a control
            // that stays outside the window after that is a fault; true asks for an immediate
            // scroll and settle lets layout catch up.
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            settle();
            View root = control.getRootView();
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // Bounds in window pixels: a control at 300,600 of 100x48 in a 360-wide root gives 300
            // + 100 = 400 > 360, so it is reported off the screen.
            if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > root.getWidth()
                    || at[1] + control.getHeight() > root.getHeight()) {
                faults.add(name + ": off the screen at " + at[0] + "," + at[1] + " "
                        + control.getWidth() + "x" + control.getHeight());
            } else if (!reached(control, false)) {
                faults.add(name + ": a touch at its centre reaches " + name(pressed));
            }
        }
    }

    /** Touches the control at its centre, as a finger does; false (and a fault) if the touch lands elsewhere. */
    @Override
    public boolean tap(View control) {
        // Zero width or height is a fault here, as a touch at the centre would have no area to
        // land on.
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            faults.add(where + " > " + name(control) + ": can't be touched, 0 px");
            return false;
        }
        // With release true, a press that lands on the control ends in ACTION_UP, so its click
        // runs; a press elsewhere is cancelled and clicks nothing.
        if (reached(control, true)) return true;
        faults.add(where + " > " + name(control) + ": a touch at its centre reaches " + name(pressed));
        return false;
    }

    /**
     * Closes the ads that the ad layer laid over the activity, as a user does: a message ad by its
     * close icon, an interstitial by a touch on the dimmed frame round it.
     */
    private void closeAds(View root) {
        // Without the content frame there are no overlays to look at.
        ViewGroup content = root.findViewById(android.R.id.content);
        if (content == null) return;
        // Goes from the topmost child down and stops before index 0, the activity's own layout;
        // every later child is treated as an overlay.
        for (int i = content.getChildCount() - 1; i > 0; i--) {
            View overlay = content.getChildAt(i);
            View close = overlay.findViewById(R.id.iv_ad);
            if (close != null && close.isShown()) {
                // Calls the four-argument reached, which does not call closeAds, so closing an ad
                // never recurses.
                if (!reached(close, true, close.getWidth() / 2f, close.getHeight() / 2f)) {
                    faults.add(where + ": the message ad's close icon takes no touch");
                }
            } else if (overlay.getClass() == FrameLayout.class && overlay.hasOnClickListeners()) {
                reached(overlay, true, 1, 1);
            }
        }
    }

    /** Presses the control's centre: the press must land on it; release it (a tap) or cancel it. */
    private boolean reached(View control, boolean release) {
        // Ads are cleared before every centre press, so an overlay does not take the touch meant
        // for the control.
        closeAds(control.getRootView());
        return reached(control, release, control.getWidth() / 2f, control.getHeight() / 2f);
    }

    /**
     * dx and dy are offsets from the control's top-left in window coordinates: a control at 40,200
     * of 100x48 pressed at its centre gets the touch at 90,224.
     */
    private boolean reached(View control, boolean release, float dx, float dy) {
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + dx;
        float y = at[1] + dy;
        long down = SystemClock.uptimeMillis();
        // Sent to the root, so the touch is routed through the hierarchy as a finger's would be
        // and any view lying over the control takes it instead.
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Runs past the tap timeout because a view inside a scrolling container shows itself
        // pressed only after that delay; without it pressed could find nothing.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + 10, TimeUnit.MILLISECONDS);
        pressed = pressed(root);
        // A press on a descendant also counts, since the control may be a group whose child takes
        // the press.
        boolean on = pressed != null && (pressed == control || isInside(pressed, control));
        // Anything but an on-target tap is cancelled, so the wrong view is never clicked and check
        // can press without clicking.
        int end = on && release ? MotionEvent.ACTION_UP : MotionEvent.ACTION_CANCEL;
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), end, x, y, 0));
        settle();
        return on;
    }

    /**
     * True when group is a proper ancestor of view; the walk stops at the first parent that is not
     * a View, such as the view root.
     */
    private static boolean isInside(View view, View group) {
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == group) return true;
        }
        return false;
    }

    /** The deepest view that shows itself pressed. */
    private static View pressed(View view) {
        // Searches children last to first, the topmost drawn first, and depth first, so a pressed
        // child is returned before its pressed parent.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = pressed(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return view.isPressed() ? view : null;
    }

    /** The visible views with a click listener; of a pager, only the page it shows. */
    private static List<View> controls(View view) {
        List<View> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * A view that is not VISIBLE is dropped with its whole subtree; a clickable group is listed
     * and its children are searched too.
     */
    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) out.add(view);
        // Of a ViewPager only the shown page is walked, so pages held offscreen do not count as
        // controls on the screen.
        if (view instanceof ViewPager) {
            View page = shownPage((ViewPager) view);
            if (page != null) collect(page, out);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * The shown page is the child whose left edge equals the pager's scroll: with pages 360 px
     * wide side by side and the pager scrolled to 720 for item 2, the child at left 720 is
     * returned; null when no child lines up.
     */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) return page;
        }
        return null;
    }

    /**
     * Returns the first fragment that is visible and absent from the snapshot; null if the tap
     * added none.
     */
    private static Fragment added(FragmentActivity main, List<Fragment> before) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!before.contains(f) && f.isVisible()) return f;
        }
        return null;
    }

    /**
     * Runs the main looper 300 ms ahead of its clock, so posted work and short animations finish.
     */
    private static void settle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * Joins the class name, the id's name when there is one, and a TextView's text; null gives
     * "nothing", for a touch that pressed no view.
     */
    private static String name(View v) {
        if (v == null) return "nothing";
        String name = v.getClass().getSimpleName();
        if (v.getId() != View.NO_ID) name += " #" + Launcher.idName(v);
        if (v instanceof TextView) name += " \"" + ((TextView) v).getText() + "\"";
        return name;
    }
}
