package ad.callback.logger;

import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.sdk.manager.AdSdkManager;
import app.ad.slot.model.AdConfigEntry;

/** A pooled native ad turned into the view data the ad layer shows. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdSlotTest {
    @Test
    public void adWithoutImagesStillGetsItsView() {
        Context context = ApplicationProvider.getApplicationContext();
        ADParam param = new ADParam();
        // A loaded native ad whose image list is empty, as the engine hands it on.
        AdSdkManager.getManager().nativeDataArray.put(param.getId(), new NativeData(context, param));
        NativeAdSlot slot = new NativeAdSlot(new AdConfigEntry("load_msg", "msg", "list_msg"), param);
        assertNotNull(slot.createAdapter(context, "list_msg", null, null));
    }
}
