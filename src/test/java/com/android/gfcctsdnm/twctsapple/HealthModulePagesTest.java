package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.ad.click.NavigationKt;
import app.container3.FragmentContainerActivity;
import app.databinding.layout3.PageDetailBinding;
import app.ui.databinding.layout.MainLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the start: the sleep and early-rising modules' pages, which nothing in the code opens, shown by
 * their routes as the app opens its pages (navigateTo, into the fragment container).
 */
@RunWith(RobolectricTestRunner.class)
public class HealthModulePagesTest {

    private static Fragment openByRoute(String route) {
        Activity main = Launcher.startApp(true, false);
        NavigationKt.navigateTo(main, route);
        Intent next = shadowOf(main).getNextStartedActivity();
        FragmentContainerActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        idleMainLooper();
        return page.getFragment();
    }

    @Test
    public void theSleepModulePageStartsItsTimerOnATap() {
        MainLayoutBinding page = DataBindingUtil.getBinding(openByRoute("/sleep/page/home").requireView());
        page.actionButton.performClick();
        page.executePendingBindings();
        assertEquals("0小时0分钟", page.titleText.getText().toString());
    }

    @Test
    public void theEarlyRisingModulePageShowsTheClock() {
        PageDetailBinding page = DataBindingUtil.getBinding(openByRoute("/morning/page/signIn").requireView());
        page.executePendingBindings();
        String clock = page.titleView.getText().toString();
        assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));
    }
}
