/*
 * Starts the app, builds AgreementDialog's adapter over one item, and creates and binds a single
 * row by hand. It checks that the row's binding is the ItemLoadingBinding the mapper chain
 * produces and that the item's title and subtitle reach its text views.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import app.channel.lookup.AgreementDialog;
import app.channel.lookup.ListItem;
import app.databinding3.ItemLoadingBinding;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy agreement's list rows: AgreementDialog's adapter inflates ItemBinding through the
 * app's mapper chain (the openlib mapper builds ItemLoadingBinding) and binds each item.
 */
@RunWith(RobolectricTestRunner.class)
public class AgreementRowBindingTest {

    @Test
    public void anAgreementRowBindsItsItemsTitleAndSubtitle() {
        // The started activity serves as the context for both the adapter and the throwaway parent
        // FrameLayout.
        Activity main = Launcher.startApp(false, false);
        List<ListItem> items = new ArrayList<>();
        // Only the second and third arguments are checked; they become the title and subtitle
        // below.
        items.add(new ListItem(0, "Privacy policy", "What the app collects", ""));
        AgreementDialog.ItemAdapter adapter = new AgreementDialog.ItemAdapter(main, items);
        AgreementDialog.ItemViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(holder, 0);

        assertTrue(holder.getBinding() instanceof ItemLoadingBinding);
        assertEquals("Privacy policy", holder.getBinding().title.getText().toString());
        assertEquals("What the app collects", holder.getBinding().subtitle.getText().toString());
    }
}
