package ad.loader.base;

import static org.junit.Assert.assertFalse;

import com.vellafen.apiimpl.ad.entity.AdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.slot.model.AdConfigEntry;

/** The load listener that turns an ad network's load callbacks into ad statuses. */
@RunWith(RobolectricTestRunner.class)
public class TimedAdLoaderTest {
    @Test
    public void showAfterAnErrorPostsNoLoadSuccess() {
        TimedAdLoader loader = new TimedAdLoader(new AdConfigEntry("load_msg", "msg", "list_msg"), 0L);
        loader.postStatus(AdStatus.ERROR, "");
        loader.onShow(null);
        assertFalse(loader.isLoadResultCalled());
    }
}
