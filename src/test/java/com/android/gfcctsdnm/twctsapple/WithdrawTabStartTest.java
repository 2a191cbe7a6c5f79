/*
 * Drives the withdraw tab of the started app end to end. openWithdrawTab selects the tab by its
 * title and waits for the tier list. loggedInToWeChat writes the login flag and user into the
 * key-value stores, and earn stores a balance through RunRepository. The tests then press the
 * withdraw button and expect either the tips dialog and one history record, or the low-balance
 * toast. findFragment and await are package-visible helpers that search nested fragment managers
 * and poll the main looper.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.ad.switchmap.adapter.WithdrawRecordAdapter;
import app.data.repository.run.RunRepository;
import com.dn.cxs.common.http.repository.UserInfoType;
import app.kv.lite.KvLite;
import app.mine.ui.WithdrawTipsDialog;
import app.util.crypto.strings.codec.StringDecoder;
import com.example.mine.view.fragment.MineFragment;
import com.example.mine.view.fragment.WithDrawCoinHistoryFragment;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mmkv.MMKV;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the start: the withdraw tab withdraws the balance to the WeChat user, shows the result and the history. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabStartTest {

    /**
     * Descends into each fragment's child manager, so a fragment hosted inside a tab or another
     * fragment is found. Returns the first match in list order, or null when none matches.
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
     * Polls up to 200 times with 25 ms sleeps, about five seconds. On failure the message carries
     * the latest toast, showing what the page last told the user.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    private static MineFragment openWithdrawTab() throws InterruptedException {
        Activity main = Launcher.startApp(false, false);
        List<String> titles = Launcher.tabTitles(main);
        // The tab is looked up by its visible title "提现" rather than by index; if the title is
        // missing, the failure lists all tab titles.
        int tab = titles.indexOf("提现");
        assertTrue(titles.toString(), tab >= 0);
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment page = findFragment(((FragmentActivity) main).getSupportFragmentManager(), MineFragment.class);
        assertNotNull(page);
        // The test waits until the tier list has items, so the page has loaded its data before any
        // button is clicked.
        await(() -> page.getBinding().mineHomeInclude.recyclerView.getAdapter().getItemCount() > 0);
        return page;
    }

    /** What WeChat's login leaves behind on a phone that has WeChat: the login flag and the user, under WXManager's keys. */
    private static void loggedInToWeChat() {
        // Both keys come from StringDecoder.decryptString and are used as they stand. One gets the
        // boolean flag in MMKV, the other the user's JSON in KvLite.
        MMKV.defaultMMKV().encode(StringDecoder.decryptString(new byte[0], 203), true);
        KvLite.INSTANCE.putString(StringDecoder.decryptString(new byte[0], 18), "{\"openId\":\"wx-open-1\",\"nickname\":\"Li\"}");
    }

    private static void earn(String balance) throws InterruptedException {
        // runBlocking runs the suspending updateUserInfo to completion on this thread, so the
        // balance is stored before the test moves on. The lambda is the coroutine body receiving
        // scope and continuation.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new RunRepository().updateUserInfo(UserInfoType.AMOUNT, balance, "", continuation));
    }

    @Test
    public void withdrawsTheBalanceAndShowsTheResultAndTheHistory() throws Exception {
        MineFragment page = openWithdrawTab();
        loggedInToWeChat();
        earn("1.50");
        page.getBinding().mineHomeInclude.actionButton.performClick();
        // A successful withdraw shows WithdrawTipsDialog under the tag "MineWithdrawTips"; the
        // refusal test checks that this tag stays empty.
        await(() -> page.getChildFragmentManager().findFragmentByTag("MineWithdrawTips") instanceof WithdrawTipsDialog);

        page.getBinding().mineHomeInclude.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The history is searched from the activity's manager; the recursive search finds it
        // wherever it is nested.
        WithDrawCoinHistoryFragment history = findFragment(page.requireActivity().getSupportFragmentManager(),
                WithDrawCoinHistoryFragment.class);
        assertNotNull(history);
        WithdrawRecordAdapter records = (WithdrawRecordAdapter) history.getBinding().list.getAdapter();
        // Exactly one record is expected, and its amount equals the earned "1.50", so the whole
        // balance was withdrawn.
        await(() -> records.getData().size() == 1);
        assertEquals("1.50", records.getData().get(0).getAmount());
    }

    @Test
    public void anEmptyBalanceIsRefused() throws Exception {
        MineFragment page = openWithdrawTab();
        loggedInToWeChat();
        // No earn call here, so the balance is whatever the fresh app holds, and the click must be
        // refused with the low-balance toast.
        page.getBinding().mineHomeInclude.actionButton.performClick();
        await(() -> "balance too low".equals(ShadowToast.getTextOfLatestToast()));
        // No tips dialog may appear when the withdraw is refused.
        assertEquals(null, page.getChildFragmentManager().findFragmentByTag("MineWithdrawTips"));
    }
}
