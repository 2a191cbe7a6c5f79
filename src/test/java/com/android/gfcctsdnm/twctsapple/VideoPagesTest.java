/*
 * Each test starts the app as a declined user and opens a video money fragment by its route. It
 * waits until the page's list has its expected count and a bound first row, then taps views and
 * checks toasts and child fragment tags. The clock-in test covers the rule dialog and a reward
 * that is refused. The mine tests cover an empty withdraw list, a withdraw above the balance, and
 * the history page. The history page is built from the intent the page started, because
 * Robolectric only records that intent.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lc.main.view.VideoMoneyClockFragment;
import com.lc.main.view.VideoMoneyMineFragment;
import com.lc.main.view.WithdrawHisFragment;

import app.container3.FragmentContainerActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The video money pages that the app routes to: clock-in (/video/money/clock) and mine (/video/money/mine). */
@RunWith(RobolectricTestRunner.class)
public class VideoPagesTest {

    /**
     * The route must resolve to a Fragment, or the cast fails. commitNow attaches it before
     * returning.
     */
    private static Fragment open(String path) throws InterruptedException {
        FragmentActivity main = (FragmentActivity) VideoTabStartTest.startDeclined();
        Fragment page = (Fragment) ARouter.getInstance().build(path).navigation();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** The app's toasts carry their text in a custom view. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast was shown. Otherwise the toast's view is cast to TextView,
        // which throws if a toast with another kind of view is latest.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    private static RecyclerView filled(RecyclerView list, int count) throws InterruptedException {
        // The supplier gives the list or null, so await keeps polling until the adapter is set,
        // holds exactly count items and has a view holder at position 0, which means it has been
        // laid out. If this never happens, await returns null, but the list is still returned and
        // the caller's assertions fail instead.
        VideoTabStartTest.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null ? list : null);
        return list;
    }

    /** The clock-in page lists the server's rewards, opens its rule dialog, and keeps a reward shut before its days are signed. */
    @Test
    public void theClockInPageListsItsRewards() throws InterruptedException {
        VideoMoneyClockFragment page = (VideoMoneyClockFragment) open("/video/money/clock");
        // Three is the reward count the test expects from the server's answer.
        RecyclerView list = filled(page.getMBinding().clockInTaskRv, 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // A tap on the status text should add the rule dialog to the child manager once the looper
        // runs.
        page.getMBinding().statusText.performClick();
        idleMainLooper();
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("ClockInRuleDialog"));

        // The first reward's days are not signed yet, so the tap shows a toast and adds no reward
        // dialog.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleMainLooper();
        assertEquals("打卡天数不足，请先完成打卡~", toastText());
        assertEquals(null, page.getChildFragmentManager().findFragmentByTag("ClockRewardDialog"));
    }

    /** A withdraw list that comes back empty leaves the mine page without tiles, and a withdraw tap does nothing. */
    @Test
    public void theMinePageTakesAnEmptyWithdrawList() throws InterruptedException {
        VideoMoneyMineFragment page = (VideoMoneyMineFragment) open("/video/money/mine");
        RecyclerView list = filled(page.getMBinding().listView, 3);
        // Replacing the view model's live list after the first fill acts as an empty answer from
        // the server; idling delivers it to the adapter.
        page.getViewModel().getMList().setValue(Collections.emptyList());
        idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        // With no tile to choose, the withdraw tap adds no dialog tagged "wx".
        page.getMBinding().actionButton.performClick();
        idleMainLooper();
        assertEquals(null, page.getChildFragmentManager().findFragmentByTag("wx"));
    }

    /** The mine page shows the three withdraw amounts, refuses a withdraw larger than the balance, and opens the withdraw history. */
    @Test
    public void theMinePageRefusesAWithdrawAboveTheBalance() throws InterruptedException {
        VideoMoneyMineFragment page = (VideoMoneyMineFragment) open("/video/money/mine");
        filled(page.getMBinding().listView, 3);
        // The balance is below the selected amount, so the tap only shows the low-balance toast.
        page.getMBinding().actionButton.performClick();
        idleMainLooper();
        assertEquals("当前余额不足~", toastText());
        assertEquals(null, page.getChildFragmentManager().findFragmentByTag("wx"));

        page.getMBinding().countText.performClick();
        // Robolectric records the intent the count text's tap starts instead of launching it, so
        // the test reads it back.
        Intent next = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is built into a real activity by hand so the history page can be
        // checked.
        FragmentActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        // The history fragment may be added after setup, so it is polled for with the recursive
        // search.
        WithdrawHisFragment history = VideoTabStartTest.await(() ->
                VideoTabStartTest.findFragment(host.getSupportFragmentManager(), WithdrawHisFragment.class));
        assertNotNull(history);
        // no withdraws yet: the empty state shows
        VideoTabStartTest.await(() -> history.getBinding().iconImage.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, history.getBinding().listView.getVisibility());
    }
}
