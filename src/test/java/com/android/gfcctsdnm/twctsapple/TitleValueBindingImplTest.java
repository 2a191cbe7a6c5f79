package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.sleep.adapter.WaterRecordAdapter;
import app.water.db.WaterDb;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The water page's record rows (WaterRecordAdapter on new_ten_water_item_home, bound by
 * TitleValueBindingImpl through the app's mapper chain).
 */
@RunWith(RobolectricTestRunner.class)
public class TitleValueBindingImplTest {

    @Test
    public void aWaterRecordRowShowsTheCupInItsTitleAndTheTimeInItsValue() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaterRecordAdapter adapter = new WaterRecordAdapter();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        long time = 1_700_000_000_000L;
        List<WaterDb.WaterHistory.WaterItem> items = new ArrayList<>();
        items.add(new WaterDb.WaterHistory.WaterItem(true, time));
        adapter.setList(items);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        idleMainLooper();

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView title = row.findViewById(R.id.title_text);
        TextView value = row.findViewById(R.id.value_text);
        assertEquals("喝第1杯水 260毫升", title.getText().toString());
        assertEquals(new SimpleDateFormat("HH:mm").format(time), value.getText().toString());
    }
}
