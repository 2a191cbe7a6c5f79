/*
 * Tests the withdraw tab's MineFragment and its dialogs in bare FragmentActivity hosts. Setup
 * builds the app component and puts the application into AppContextHolder before any page makes a
 * request. The first test waits for CashoutAdapter's tiers, moves the single selection and, with
 * no WeChat login, sees the login dialog open. The second checks the login dialog's refusal toast.
 * The third checks the history list's adapter and its footer. startActivity and await are
 * package-visible for reuse.
 */
package com.example.mine.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.mine.model.MineEntity;
import app.mine.ui.WxLoginDialog;
import app.mine.withdraw.adapter.CashoutAdapter;
import com.android.gfcctsdnm.twctsapple.R;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import androidx.test.core.app.ApplicationProvider;
import app.lifecycle.scope.AppInitializer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The withdraw tab's page: the tiers from the coins config, WeChat login before a withdraw, the history. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MineFragmentTest {

    @Before
    public void buildTheAppComponent() {
        Application application = ApplicationProvider.getApplicationContext();
        new AppInitializer(application).attach(null);
        // The HTTP clients keep their cache in this context; the app's start does not set it yet.
        app.storage.AppContextHolder.INSTANCE.setApplication(application);
    }

    static FragmentActivity startActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so views inflated during create use AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times with 25 ms sleeps, about five seconds; the failure message carries
        // the latest toast.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), condition.getAsBoolean());
    }

    @Test
    public void showsTheTiersAndAsksForWeChatLoginBeforeAWithdraw() throws Exception {
        FragmentActivity activity = startActivity();
        MineFragment fragment = new MineFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getBinding().mineHomeInclude.recyclerView;
        CashoutAdapter adapter = (CashoutAdapter) list.getAdapter();
        // The tiers arrive asynchronously, so the test waits for them; the first tier must be
        // selected by default.
        await(() -> adapter.getData().size() > 0);
        assertTrue(adapter.getData().get(0).isSel());

        // Choosing a tier moves the selection to it alone.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
        // Counts the selected rows: exactly one, and it must be row 1, so the default selection on
        // row 0 was cleared.
        int selected = 0;
        for (MineEntity item : adapter.getData()) if (item.isSel()) selected++;
        assertEquals(1, selected);
        assertTrue(adapter.getData().get(1).isSel());

        // Not logged in to WeChat: the withdraw button opens the login dialog.
        fragment.getBinding().mineHomeInclude.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login dialog is a child of the fragment under the tag "MineWxLogin".
        Fragment dialog = fragment.getChildFragmentManager().findFragmentByTag("MineWxLogin");
        assertTrue(dialog instanceof WxLoginDialog);
    }

    @Test
    public void loginDialogNeedsTheAgreementTicked() throws Exception {
        FragmentActivity activity = startActivity();
        WxLoginDialog dialog = new WxLoginDialog();
        // Shown in the activity's manager under "login"; the idle runs the pending transaction so
        // requireView has a view.
        dialog.show(activity.getSupportFragmentManager(), "login");
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View root = dialog.requireView();
        android.view.View checkbox = root.findViewById(R.id.imageView);
        assertNotNull(checkbox);
        checkbox.performClick();
        // The login button is the only AppCompatButton of the layout.
        android.view.View button = findButton((android.view.ViewGroup) root);
        assertNotNull(button);
        // After the imageView click, pressing login must still give the need-to-agree toast
        // "需要同意协议".
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("需要同意协议", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first in child order; returns the first AppCompatButton found, or null.
     */
    private static android.view.View findButton(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof androidx.appcompat.widget.AppCompatButton) return child;
            if (child instanceof android.view.ViewGroup) {
                android.view.View found = findButton((android.view.ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void historyShowsTheWithdrawRecords() throws Exception {
        FragmentActivity activity = startActivity();
        WithDrawCoinHistoryFragment fragment = new WithDrawCoinHistoryFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idles so work posted while the view was created runs before the adapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.getBinding().list;
        assertTrue(list.getAdapter() instanceof app.ad.switchmap.adapter.WithdrawRecordAdapter);
        app.ad.switchmap.adapter.WithdrawRecordAdapter adapter = (app.ad.switchmap.adapter.WithdrawRecordAdapter) list.getAdapter();
        // The footer must be present even though no withdraw has been made in this test.
        assertTrue(adapter.hasFooterLayout());
    }
}
