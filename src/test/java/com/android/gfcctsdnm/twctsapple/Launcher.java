/*
 * Drives the app's start under Robolectric the way a device would. It resolves the launcher
 * activity from the manifest and builds it, then loops: it follows started activities, declines
 * shown dialogs and grants requested permissions until nothing more happens, and returns the
 * activity it settles in. The other tests share startApp, find and tabTitles, while dump and
 * idName render a view tree for the printed report. A Touch lets a caller inspect each dialog and
 * tap its button instead of clicking it. The time offset stored before the launch is the only
 * state set up front.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import app.clock.util.TimeOffsetHelper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start, run by  mvn -B -ntp test -Dtest=Launcher : Robolectric creates the Application from the
 * manifest, the launcher activity is resolved and started as Android does, the privacy agreement
 * and consent dialogs are declined, and the app is followed to its main activity, whose screen and
 * tabs are printed. With -Dconsent=accepted the user accepted the agreement in an earlier run (the
 * dialog's accept button can't be pressed here: it resolves a route that a hidden string names).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // Only the exact value "accepted" selects the accepted path; an absent or other value
        // means the agreement is declined.
        Activity main = startApp("accepted".equals(System.getProperty("consent")), true);
        System.out.println("[launcher] main activity: " + main.getClass().getName());
        System.out.print(dump(main.getWindow().getDecorView()));
        System.out.println("[launcher] tabs offered: " + tabTitles(main));
    }

    /** Starts the app at its launcher activity and follows it to the activity it settles in. */
    static Activity startApp(boolean acceptedBefore, boolean print) {
        // Passes no Touch, so dialog buttons are pressed with performClick.
        return startApp(acceptedBefore, print, null);
    }

    /** How a walk looks at each dialog of the start and presses its buttons (ScreenWalkTest). */
    interface Touch {
        /**
         * Receives the dialog window's decor view before that dialog's decline button is pressed.
         */
        void check(View window);

        /**
         * The returned boolean is ignored by click.
         */
        boolean tap(View control);
    }

    /** As above; with a touch, each dialog is checked and its button tapped instead of clicked. */
    static Activity startApp(boolean acceptedBefore, boolean print, Touch touch) {
        Application app = RuntimeEnvironment.getApplication();
        say(print, "Application " + app.getClass().getName());
        // what the agreement dialog's accept button stores (tests of one run share the app's storage)
        TimeOffsetHelper.getInstance().setOffset(acceptedBefore ? System.currentTimeMillis() : 0);
        if (acceptedBefore) say(print, "the user accepted the privacy agreement in an earlier run");
        // setPackage limits resolution to this app's own MAIN/LAUNCHER entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) throw new AssertionError("the manifest names no launcher activity");
        // Making the intent explicit lets the built activity receive the same intent a device
        // would pass it.
        launch.setClassName(app, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(activityClass(info.activityInfo.name), launch).setup().get();
        say(print, "launcher activity " + activity.getClass().getName());
        // Ten rounds bound the walk, so a start that keeps opening dialogs or activities still
        // returns the last activity instead of looping forever.
        for (int step = 0; step < 10; step++) {
            // Each round first runs posted work, so dialogs, permission requests and starts issued
            // by that work are visible below.
            idleMainLooper();
            ShadowActivity shadow = shadowOf(activity);
            DialogFragment dialog = shownDialog(activity);
            String[] asked = shadow.getLastRequestedPermission() == null ? null
                    : shadow.getLastRequestedPermission().requestedPermissions;
            // getNextStartedActivity consumes the intent, so each start is seen once.
            Intent next = shadow.getNextStartedActivity();
            // An implicit intent is resolved through the package manager and made explicit; if no
            // activity takes it, it stays implicit and is dropped by the branch below.
            if (next != null && next.getComponent() == null) {
                ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
                say(print, activity.getClass().getSimpleName() + " starts " + next
                        + (target == null ? ", which no activity takes" : ""));
                if (target != null) next.setClassName(app, target.activityInfo.name);
            }
            // Priority per round: an activity start wins over a dialog, and a dialog wins over a
            // permission request; the walk then continues in the new activity.
            if (next != null && next.getComponent() != null) {
                String name = next.getComponent().getClassName();
                say(print, activity.getClass().getSimpleName() + " starts " + name);
                activity = Robolectric.buildActivity(activityClass(name), next).setup().get();
            } else if (next != null) {
                // The unresolvable intent is dropped and the loop idles again, using up one of the
                // ten rounds.
                continue;
            } else if (dialog != null && dialog.getDialog() != null) {
                say(print, "dialog " + dialog.getClass().getName() + ":\n"
                        + dump(dialog.getDialog().getWindow().getDecorView()));
                say(print, "the user declines (rightButton)");
                if (touch != null) touch.check(dialog.getDialog().getWindow().getDecorView());
                // Declining means pressing the binding field named rightButton.
                click(dialog, "rightButton", touch);
            } else if (asked != null) {
                say(print, "the user grants " + String.join(", ", asked));
                shadowOf(app).grantPermissions(asked);
                // Every requested permission is reported as granted and sent back with the
                // original request code, so the activity can match its own request.
                int[] granted = new int[asked.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                activity.onRequestPermissionsResult(
                        shadow.getLastRequestedPermission().requestCode, asked, granted);
            } else {
                // Nothing started, no dialog and no permission request: the app has settled.
                break;
            }
        }
        return activity;
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts, before
     * Application.onCreate (ShadowApp calls this).
     */
    static void startProviders(Application app) {
        // Reads the declared providers with GET_PROVIDERS; the array is null when the manifest
        // declares none. Each provider class is created under its authority, and a missing class
        // or package becomes an AssertionError, so the run fails at start.
        try {
            android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            if (providers == null) return;
            for (android.content.pm.ProviderInfo p : providers) {
                Robolectric.setupContentProvider(
                        Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The titles of the tabs the activity's TabLayout shows. */
    static List<String> tabTitles(Activity activity) {
        // Returns an empty list when the window has no TabLayout. Each title is the tab's text, or
        // the joined texts of its custom view when the text is null; a tab with neither is listed
        // as "null".
        List<String> titles = new ArrayList<>();
        TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
        if (tabs == null) return titles;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            View custom = tab.getCustomView();
            CharSequence text = tab.getText();
            if (text == null && custom != null) text = texts(custom);
            titles.add(String.valueOf(text));
        }
        return titles;
    }

    /**
     * Pre-order depth-first search: the view itself if it matches, else the first match among
     * descendants in child order, else null.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Builds a multi-line text of the tree, one line per view.
     */
    static String dump(View v) {
        StringBuilder sb = new StringBuilder();
        dump(v, 0, sb);
        return sb.toString();
    }

    /**
     * Each line is indented two spaces per level and names the class, id and text, e.g. a TextView
     * one level down reads  android.widget.TextView id=title text="..."; a GONE view and its whole
     * subtree are left out, while INVISIBLE views are still listed.
     */
    private static void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() == View.GONE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) sb.append(" id=").append(idName(v));
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    /**
     * Uses the resource entry name; an id with no resource entry makes the lookup throw, and the
     * id is then shown in hex, e.g. 0x7f0a0001.
     */
    static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "0x" + Integer.toHexString(v.getId());
        }
    }

    /**
     * Concatenates every TextView's text in tree order with no separator; a view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(texts(g.getChildAt(i)));
        }
        return sb.toString();
    }

    /**
     * Searches only the activity's top-level fragments and returns the first added DialogFragment;
     * other activities never have one here.
     */
    private static DialogFragment shownDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) return (DialogFragment) f;
        }
        return null;
    }

    /** Presses the dialog's button that its data binding names [field]. */
    private static void click(DialogFragment dialog, String field, Touch touch) {
        // The binding is taken from the dialog's root view and the button is read by its public
        // field name through reflection; a missing binding or field fails the run with the class
        // named.
        ViewDataBinding binding = DataBindingUtil.getBinding(dialog.requireView());
        if (binding == null) throw new AssertionError(dialog.getClass().getName() + " has no data binding");
        try {
            View button = (View) binding.getClass().getField(field).get(binding);
            if (touch == null) button.performClick();
            else touch.tap(button);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(binding.getClass().getName() + " has no " + field, e);
        }
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("activity not in this build: " + name, e);
        }
    }

    /**
     * Prints with the [launcher] prefix only when print is set.
     */
    private static void say(boolean print, String line) {
        if (print) System.out.println("[launcher] " + line);
    }
}
