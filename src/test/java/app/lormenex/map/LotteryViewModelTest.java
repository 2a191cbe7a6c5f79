/*
 * The model's first load finishes asynchronously, so the test idles the main looper and sleeps in
 * turns until the message LiveData has a value, then expects 26 codes. It then makes 50 draws,
 * idling the looper after each one. Every fourth draw must set only the big award, and every other
 * draw must set a gold, red-packet or gift-bag amount. A 51st draw must post a MessageState to the
 * UI events.
 */
package app.lormenex.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.base.viewmodel.MessageState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The turntable's draws: a prize each, every fourth a big one, none once the draws are used. */
@RunWith(RobolectricTestRunner.class)
public class LotteryViewModelTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawsGivePrizesUntilTheyRunOut() throws InterruptedException {
        LotteryViewModel model = new LotteryViewModel();
        // Polling stops once a message arrives or after 500 rounds of about 10 ms, so a load that
        // never finishes fails at the assertion below instead of hanging.
        for (int i = 0; i < 500 && model.getMessageLiveData().getValue() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(26, model.getCodesLiveData().getValue().size());
        View view = new View(RuntimeEnvironment.getApplication());

        for (int draw = 1; draw <= 50; draw++) {
            // All four prize values are cleared first, so a value left from the previous draw
            // cannot pass the checks below.
            model.getBigAwardLiveData().setValue(null);
            model.getGoldLiveData().setValue(null);
            model.getRedPacketLiveData().setValue(null);
            model.getGiftBagLiveData().setValue(null);
            model.onDrawClicked(view);
            idle();
            boolean amount = model.getGoldLiveData().getValue() != null
                    || model.getRedPacketLiveData().getValue() != null
                    || model.getGiftBagLiveData().getValue() != null;
            if (draw % 4 == 0) {
                assertNotNull(model.getBigAwardLiveData().getValue());
                assertTrue(!amount);
            } else {
                assertNull(model.getBigAwardLiveData().getValue());
                assertTrue(amount);
            }
        }
        assertNull(model.getUiEvents().getValue());
        model.onDrawClicked(view);
        idle();
        assertTrue(model.getUiEvents().getValue() instanceof MessageState);
    }
}
