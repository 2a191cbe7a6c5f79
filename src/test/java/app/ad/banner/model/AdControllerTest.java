package app.ad.banner.model;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ad.slot.model.AdSlot2;

/** A bound ad view and its consumer, as an ad's statuses reach them. */
@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    @Test
    public void closeReachesTheConsumerAndHidesTheView() {
        AdController ad = new AdController() {
            @Override
            public void refresh() {
            }
        };
        ad.setModel(new AdSlot2("load_msg", null, null, 0L, 0));
        View view = new View(ApplicationProvider.getApplicationContext());
        List<AdStatus> seen = new ArrayList<>();
        ad.bind(view, event -> seen.add(event.getStatus()));

        ad.dispatchStatus(AdStatus.CLOSE, "");
        assertEquals(List.of(AdStatus.CLOSE), seen);
        assertEquals(View.GONE, view.getVisibility());
    }
}
