/*
 * Checks the red-packet dialog's answers and the award claim. show() puts a fresh dialog over a
 * themed activity, clicks its open or cancel button, and returns what the result callback
 * received; it also checks the dialog removed itself. Open answers 1 and cancel answers 2. The
 * claim test asks the home view model for the same award twice, waiting each time until the award
 * LiveData holds a new object.
 */
package com.mc.cpyr.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.chat.list.viewmodel.AppViewModelFactory;
import app.chat.list.viewmodel.HomeViewModel;
import app.chat.message.MessageItem;
import app.reward.model.Reward;
import com.android.gfcctsdnm.twctsapple.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A red packet: its dialog's open and close answers, and the award that opening it claims. */
@RunWith(RobolectricTestRunner.class)
public class OpenRedPacketTest {

    /**
     * The app theme is set before setup creates the activity, so it is in place when the dialog
     * inflates its views.
     */
    private static FragmentActivity activity() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private static List<Integer> show(FragmentActivity activity, boolean open) {
        List<Integer> results = new ArrayList<>();
        // Each call builds a new dialog, so its viewModel and callback are set before it is shown.
        OpenRedPacketDialogFragment dialog = new OpenRedPacketDialogFragment(false);
        dialog.viewModel = new MessageItem();
        // The callback is a Kotlin function returning Unit, so the lambda must return
        // Unit.INSTANCE.
        dialog.setResultCallback(result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "open");
        // Idling runs the fragment transaction, so requireView has a view to search.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(open ? R.id.chat_red_packet_open : R.id.chat_red_packet_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either button must dismiss the dialog before its result is checked.
        assertFalse(dialog.isAdded());
        return results;
    }

    @Test
    public void openingAndClosingAnswerTheirResults() {
        FragmentActivity activity = activity();
        // One activity serves both dialogs, since the first is gone before the second is shown.
        assertEquals(List.of(1), show(activity, true));
        assertEquals(List.of(2), show(activity, false));
    }

    @Test
    public void eachClaimAddsItsAwardToTheTickets() throws Exception {
        FragmentActivity activity = activity();
        HomeViewModel model = new ViewModelProvider(activity, new AppViewModelFactory()).get(HomeViewModel.class);
        model.loadAward("redTicket", "chat");
        // With previous null, any posted reward ends the wait.
        Reward first = awaitAward(model, null);
        model.loadAward("redTicket", "chat");
        // Passing first makes the wait end only on a different Reward object. Example: a first
        // total of 10 and a second award of "5" must give a second total of 15.
        Reward second = awaitAward(model, first);
        assertEquals(first.getRedTicket() + Integer.parseInt(second.getAward()), second.getRedTicket());
    }

    private static Reward awaitAward(HomeViewModel model, Reward previous) throws InterruptedException {
        // Up to 200 tries 25 ms apart (about 5 s of sleep), running the main looper each time. The
        // comparison with previous is by identity, not equality.
        for (int i = 0; i < 200 && (model.getAwardEvents().getValue() == null || model.getAwardEvents().getValue() == previous); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Reward reward = model.getAwardEvents().getValue();
        // Fails the test if no new award arrived in time.
        assertNotNull(reward);
        return reward;
    }
}
