/*
 * Starts the app, selects the tab titled 红包群 and waits until the conversation list fragment exists
 * and its adapter holds two groups. It then checks that the empty view is hidden, lays the list
 * out and reads the first row's text.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.main.feature.R;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.chat.ui.ConversationListFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start: the red-packet group tab lists the groups the server hosts. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTabStartTest {

    @Test
    public void theTabListsTheGroups() throws Exception {
        Activity main = Launcher.startApp(false, false);
        List<String> titles = Launcher.tabTitles(main);
        int tab = titles.indexOf("红包群");
        assertTrue(titles.toString(), tab >= 0);
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
        // The fragment is searched through the whole fragment tree, and the wait lasts until it
        // appears.
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                ((FragmentActivity) main).getSupportFragmentManager(), ConversationListFragment.class) != null);
        View page = WithdrawTabStartTest.findFragment(((FragmentActivity) main).getSupportFragmentManager(),
                ConversationListFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.chat_conversation_list);
        // Exactly two groups are expected from the server before the list is checked.
        WithdrawTabStartTest.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, page.findViewById(R.id.chat_conversation_empty).getVisibility());
        // measure(0, 0) passes UNSPECIFIED for both sides; the 480 by 800 layout then attaches
        // rows as children, and the first child is read as a TextView.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals("新人红包群", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
