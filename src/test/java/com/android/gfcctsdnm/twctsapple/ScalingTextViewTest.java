package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;

import android.graphics.Typeface;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import ads.cpu.feed.AdActionHelper;
import app.share.model.StringPair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news category tab label (AdActionHelper.createLabel, a ScalingTextView). */
@RunWith(RobolectricTestRunner.class)
public class ScalingTextViewTest {

    @Test
    public void aTabLabelIsBoldOnlyWhileSelected() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextView label = AdActionHelper.INSTANCE.createLabel(activity, new StringPair("热点", "hot"));
        label.setSelected(true);
        assertEquals(Typeface.BOLD, label.getTypeface().getStyle());
        label.setSelected(false);
        assertEquals(Typeface.NORMAL, label.getTypeface().getStyle());
    }
}
