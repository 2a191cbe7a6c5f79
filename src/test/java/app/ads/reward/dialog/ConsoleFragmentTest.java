package app.ads.reward.dialog;

import static org.junit.Assert.assertEquals;

import app.reward.model.AdConfig;
import com.mc.cpyr.rgp.model.utils.AwardAdType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The reward ad type drawn from the configured weights. */
@RunWith(RobolectricTestRunner.class)
public class ConsoleFragmentTest {
    @Test
    public void allZeroWeightsGiveTheVideo() {
        ConsoleFragment.INSTANCE.setListeners(new AdConfig());
        try {
            assertEquals(AwardAdType.VIDEO, ConsoleFragment.INSTANCE.randomAdType());
        } finally {
            ConsoleFragment.INSTANCE.setListeners(null);
        }
    }
}
