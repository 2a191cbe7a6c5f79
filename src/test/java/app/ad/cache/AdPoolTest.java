package app.ad.cache;

import static org.junit.Assert.assertNotNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ad.slot.model.AdConfigEntry;
import app.ad.slot.model.EntryList;
import app.ads.loader.ClientConfig;
import app.media.model.Result2;

/** The pool of preloaded ads that the ad layer takes an ad from by slot label. */
@RunWith(RobolectricTestRunner.class)
public class AdPoolTest {
    private final ClientConfig config = ClientConfig.getInstance();

    @After
    public void restoreConfig() {
        config.getConfigResult$app().setValue(null);
        config.setStrict(false);
        config.getLabels().remove("list_msg");
    }

    @Test
    public void strictPoolServesAListedSlotWithoutVerboseLogging() {
        AdConfigEntry entry = new AdConfigEntry("load_msg", "msg", "list_msg");
        config.getConfigResult$app().setValue(Result2.FACTORY.INSTANCE.success(new EntryList(List.of(entry))));
        config.setStrict(true);
        config.setVerbose(false);
        config.addLabel("list_msg");
        assertNotNull(new AdPool().obtainAd("list_msg"));
    }
}
