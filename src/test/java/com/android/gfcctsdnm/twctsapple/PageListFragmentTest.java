package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.fragment.app.FragmentActivity;
import app.media.model.Result2;
import app.ui.list.page.PageListFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A news list page (PageListFragment) and the next page it asks for at the end of its list. */
@RunWith(RobolectricTestRunner.class)
public class PageListFragmentTest {

    @Test
    public void aFailedNextPageLeavesTheListOpenForAnotherTry() {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        PageListFragment page = PageListFragment.Companion.newInstance("推荐", null);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idleMainLooper();
        XSwipeRefreshLayout refresh = page.binding.refreshLayout;
        refresh.setRefreshing(false);
        // The list was scrolled to its end: the next page is on its way, and then fails.
        refresh.loadMore();
        page.getViewModel().getMoreList().setValue(Result2.Companion.failure("timeout"));

        assertEquals(XSwipeRefreshLayout.LoadState.NORMAL, refresh.getLoadState());
    }
}
