/*
 * Holds the helpers the other start tests share: a recursive fragment search, a polling await, the
 * declined start and selecting a tab by its title. The two tests open the video tab and handle the
 * new-user red packet. One takes the packet and checks the balance. The other checks the timing
 * box countdown and its self-closing dialog while the main looper clock is advanced. Test methods
 * run in name order.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.resource.ids3.ViewIds;

import com.google.android.material.tabs.TabLayout;
import com.lc.main.view.VideoMoneyHomeFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** From the start with privacy declined: the video tab shows the video money page; a new user takes the 8.8 red packet. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VideoTabStartTest {

    /**
     * The search is depth-first: each fragment is checked, then its child manager, before the next
     * sibling. It returns the first match or null.
     */
    static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = findFragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /**
     * This polls up to 300 times, idling the main looper and sleeping 10 ms each time. The
     * supplier is called once more at the end and its result is returned even when null, so
     * callers must assert. Suppliers must also be safe to call repeatedly.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 300 && value.get() == null; i++) {
            idleMainLooper();
            Thread.sleep(10);
        }
        return value.get();
    }

    /** Starts the app as a user who declined the privacy agreement. */
    static Activity startDeclined() {
        return Launcher.startApp(false, false);
    }

    /** "01:35" as 95. */
    private static int seconds(String mmss) {
        // Only an exact two-digit "mm:ss" layout works; a shorter or differently laid out string
        // throws from substring or parseInt.
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3, 5));
    }

    static Activity selectTab(String title) {
        Activity main = startDeclined();
        List<String> titles = Launcher.tabTitles(main);
        int index = -1;
        // There is no break, so when several titles contain the text, the last one is chosen.
        for (int i = 0; i < titles.size(); i++) if (titles.get(i).contains(title)) index = i;
        assertTrue(titles.toString(), index >= 0);
        // The tab is selected in the first TabLayout found under the decor view; idling lets the
        // page switch happen.
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(index).select();
        idleMainLooper();
        return main;
    }

    private static VideoMoneyHomeFragment openVideoTab() throws InterruptedException {
        Activity main = selectTab("视频");
        FragmentManager fm = ((FragmentActivity) main).getSupportFragmentManager();
        VideoMoneyHomeFragment page = await(() -> findFragment(fm, VideoMoneyHomeFragment.class));
        assertNotNull(page);
        return page;
    }

    private static DialogFragment newUserPacket(VideoMoneyHomeFragment page) throws InterruptedException {
        // The result is null until the dialog is in the page's child manager; after await's time
        // runs out, null is returned.
        return await(() -> (DialogFragment) page.getChildFragmentManager().findFragmentByTag("NewUserBenefitDialog"));
    }

    @Test
    public void theVideoTabGivesANewUserTheRedPacket() throws InterruptedException {
        VideoMoneyHomeFragment page = openVideoTab();
        // the video feed: the content SDK's draw widget in the page
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.draw_container));
        DialogFragment benefit = newUserPacket(page);
        assertNotNull(benefit);
        // The balance text is read before the tap so the expected value can be derived from it.
        double before = Double.parseDouble(page.mBinding.withdrawalView.getMoney());
        benefit.getDialog().findViewById(ViewIds.actionButton).performClick();
        // The expected text has three decimals; for example, a balance of 0 before the tap gives
        // "8.800".
        String shown = String.format("%.3f", before + 8.8);
        // The exact string is awaited because the balance update may land after the tap's
        // asynchronous work.
        assertEquals(shown, await(() -> shown.equals(page.mBinding.withdrawalView.getMoney()) ? shown
                : null));
    }

    /** The timing box counts down from two minutes; its dialog counts the same time and closes itself when it runs out. */
    @Test
    public void theVideoTabTimingBoxDialogClosesWhenTheBoxTimeRunsOut() throws InterruptedException {
        VideoMoneyHomeFragment page = openVideoTab();
        // the new user's packet, if this user has not taken it yet, comes first
        DialogFragment benefit = newUserPacket(page);
        // Both cases are handled: a packet that is shown is taken, and a missing one is skipped.
        if (benefit != null) benefit.getDialog().findViewById(ViewIds.actionButton).performClick();
        TextView boxTime = page.mBinding.timingBoxView.findViewById(ViewIds.lottieText);
        int start = seconds(boxTime.getText().toString());
        // This advances the main looper clock by five seconds; a delta of 1 allows for where the
        // countdown tick falls.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(start - 5, seconds(boxTime.getText().toString()), 1);

        page.mBinding.timingBoxView.performClick();
        DialogFragment box = await(() ->
                (DialogFragment) page.getChildFragmentManager().findFragmentByTag("TimingBoxDialog"));
        assertNotNull(box);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // the dialog counts down the time the box had left
        String dialogTime = ((TextView) box.getDialog().findViewById(ViewIds.mixedHintText)).getText().toString();
        assertTrue(dialogTime, dialogTime.endsWith("后自动消失"));
        assertEquals(start - 7, seconds(dialogTime.substring(0, 5)), 1);

        // Two minutes is more than the box time left, so by then the dialog must have removed
        // itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        assertNull(page.getChildFragmentManager().findFragmentByTag("TimingBoxDialog"));
    }
}
