/*
 * Starts the app, obtains the pipe web fragments from ARouter by route, adds each to the main
 * activity's content view and checks that each fragment's data binding has the expected generated
 * type and is the view the fragment shows.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.databinding.ProgressWebBinding;
import app.ui.databinding.ToolbarOnlyBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the start: the pipe web pages, opened by their routes (the app opens them only through
 * routes that are hidden strings), bind their layouts through the pipe mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class PipeWebPagesTest {

    private static Fragment open(FragmentActivity main, String route) {
        // navigation() returns whatever the route maps to; anything other than a Fragment fails
        // the test with its value printed.
        Object page = ARouter.getInstance().build(route).navigation();
        assertTrue(String.valueOf(page), page instanceof Fragment);
        // commitNow creates the view synchronously, so the binding and requireView are ready when
        // open returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) page).commitNow();
        return (Fragment) page;
    }

    @Test
    public void theWebPageAndItsToolbarBindTheirViews() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        WebFragment web = (WebFragment) open(main, "/pipe/sense/web");
        assertTrue(String.valueOf(web.binding), web.binding instanceof ProgressWebBinding);
        // Sameness shows that the fragment's view is the root of this binding.
        assertSame(web.requireView(), web.binding.getRoot());
        assertNotNull(web.binding.webView);
        WebToolBarFragment bar = (WebToolBarFragment) open(main, "/pipe/sense/webToolbar");
        assertTrue(String.valueOf(bar.binding), bar.binding instanceof ToolbarOnlyBinding);
        // For the toolbar page the fragment's view is the toolbar view itself.
        assertSame(bar.requireView(), bar.binding.toolbar);
    }
}
