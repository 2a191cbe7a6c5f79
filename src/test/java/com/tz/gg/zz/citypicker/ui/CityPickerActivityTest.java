/*
 * Opens CityPickerActivity with a CityPickerSubscriber whose callback collects picked items, lays
 * out the city list by hand and taps its first city row. It then checks that the city went to the
 * callback and that the activity is finishing.
 */
package com.tz.gg.zz.citypicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.city.event.CityPickerSubscriber;
import app.model.TextData;
import app.res.ids.ViewIds;

import com.tz.gg.zz.citypicker.views.pull2refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city picker: the list holds every city, and a tapped row is handed to the subscriber. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    @Test
    public void tappingACityHandsItToTheSubscriberAndCloses() {
        List<TextData> picked = new ArrayList<>();
        CityPickerSubscriber subscriber = new CityPickerSubscriber();
        subscriber.callback = item -> picked.add((TextData) item);

        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        RefreshRecyclerView list = activity.findViewById(ViewIds.viewCityList);
        RecyclerView recycler = list.getRecyclerView();
        // The adapter holds one more item than there are cities: position 0 is not a city, so the
        // first city sits at position 1.
        assertEquals(activity.allCities.size() + 1, recycler.getAdapter().getItemCount());

        // Measuring and laying out the recycler at 480 by 2000 pixels makes it bind rows; a
        // position with no bound row gives a null holder from findViewHolderForAdapterPosition.
        recycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, picked.size());
        assertEquals(activity.allCities.get(0).getUrl(), picked.get(0).getUrl());
        assertTrue(activity.isFinishing());
    }
}
