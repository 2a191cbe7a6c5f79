package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.tabs.factory.BadgeView;
import app.tabs.factory.TabDefinition;
import app.tabs2.TurntableTab;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tab badge of TabDefinition's default view factory: BadgeView binds its layout through the
 * app's mapper chain (com.cc.run, then the kits mapper's ItemBinding) once it is attached.
 */
@RunWith(RobolectricTestRunner.class)
public class TabBadgeBindingTest {

    /** The badge that the default view factory makes for a turntable tab named "Lucky wheel". */
    private static BadgeView luckyWheelBadge(Activity main) {
        TurntableTab tab = new TurntableTab();
        tab.titleValue("Lucky wheel");
        return (BadgeView) TabDefinition.Companion.get().getDefaultViewFactory()
                .mapTriple(main, new TabLayout(main).newTab(), tab);
    }

    @Test
    public void theBadgeBindsThroughTheKitsMapperAndShowsItsCount() {
        Activity main = Launcher.startApp(false, false);
        BadgeView badge = luckyWheelBadge(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(badge);
        idleMainLooper();
        badge.setBadge(3);

        TextView name = badge.findViewById(R.id.subtitle);
        TextView count = badge.findViewById(R.id.title);
        View dot = badge.findViewById(R.id.divider);
        assertEquals("Lucky wheel", name.getText().toString());
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("3", count.getText().toString());
        assertEquals(View.GONE, dot.getVisibility());

        badge.setBadge(0);
        assertEquals(View.GONE, count.getVisibility());
        badge.setBadge(true);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void aCountSetBeforeTheTabIsAttachedIsShownOnceAttached() {
        Activity main = Launcher.startApp(false, false);
        BadgeView badge = luckyWheelBadge(main);
        badge.setBadge(5);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(badge);
        idleMainLooper();

        TextView count = badge.findViewById(R.id.title);
        assertEquals(View.VISIBLE, count.getVisibility());
        assertEquals("5", count.getText().toString());
    }
}
