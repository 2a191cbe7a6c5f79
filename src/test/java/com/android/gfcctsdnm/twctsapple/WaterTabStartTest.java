/*
 * Starts the app with privacy accepted, deletes the stored water record and selects the tab whose
 * title contains the drink text. It finds the water fragment by a recursive search, taps its
 * action button to get the sign dialog, and confirms through the dialog's secondary text. It then
 * checks that the page's subtitle counts one drink today.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.kv.lite.KvLite;
import app.sleep.adapter.multi.WaterSignDialog;

import com.cc.bb.apacket10.water.view.WaterFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start with privacy accepted: the water tab opens its page and signs a drink. */
@RunWith(RobolectricTestRunner.class)
public class WaterTabStartTest {

    /**
     * This is a depth-first search like VideoTabStartTest.findFragment, fixed to the water
     * fragment type; it returns null when no fragment in the tree matches.
     */
    private static WaterFragment findWater(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof WaterFragment) return (WaterFragment) f;
            WaterFragment inner = findWater(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theWaterTabSignsADrink() {
        Activity main = Launcher.startApp(true, false);
        // Deleting the stored record makes the count start from zero, so one tap gives exactly "1
        // cup".
        KvLite.INSTANCE.delete("water:db");
        List<String> titles = Launcher.tabTitles(main);
        int water = -1;
        // There is no break, so if several titles contain the text, the last one is used.
        for (int i = 0; i < titles.size(); i++) if (titles.get(i).contains("喝水")) water = i;
        assertTrue(titles.toString(), water >= 0);
        TabLayout tabs = Launcher.find(main.getWindow().getDecorView(), TabLayout.class);
        tabs.getTabAt(water).select();
        idleMainLooper();

        WaterFragment page = findWater(((FragmentActivity) main).getSupportFragmentManager());
        assertNotNull(page);
        page.binding.actionButton.performClick();
        idleMainLooper();
        // The tag "WaterSucDialog" is not the class name; a missing dialog gives null, which the
        // cast lets through to the assertion.
        WaterSignDialog dialog = (WaterSignDialog) page.getChildFragmentManager().findFragmentByTag("WaterSucDialog");
        assertNotNull(dialog);
        dialog.binding.secondaryText.performClick();
        idleMainLooper();
        assertEquals("今天已喝1杯", page.binding.textSubtitle.getText().toString());
    }
}
