/*
 * Builds a LormeNexDialog whose listener records each onAward call as value, prize count and type.
 * The test shows the dialog twice and checks both the dialog's award type and the recorded calls.
 */
package app.award.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.mc.cpyr.lib_common.dialog.LormeNexType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The turntable's prize dialog: what it tells the turntable a prize is worth. */
@RunWith(RobolectricTestRunner.class)
public class LormeNexDialogTest {

    @Test
    public void giftBagAndLevelZeroPrizesCarryNoCoins() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> awards = new ArrayList<>();
        LormeNexDialog dialog = new LormeNexDialog.LormeNexDialogBuilder().setListener(new LormeNexDialog.AwardListener() {
            @Override
            public void onAward(float value, int prizeCount, LormeNexType awardType) {
                awards.add(value + " " + prizeCount + " " + awardType);
            }

            @Override
            public void onAwardGranted(float amount) {
            }
        }).getDialog();

        // Shown with false and 3, the prize is a gift bag.
        dialog.show(activity, false, 3);
        assertEquals(LormeNexType.GIFTBAG, dialog.getAwardType());
        // Shown with true and 0, the prize is gold.
        dialog.show(activity, true, 0);
        assertEquals(LormeNexType.GOLD, dialog.getAwardType());
        // Both awards carry value 0.0, and the count given to show comes back as prizeCount;
        // onAwardGranted records nothing.
        assertEquals("[0.0 3 GIFTBAG, 0.0 0 GOLD]", awards.toString());
    }
}
