package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.main.feature.R;
import app.container3.FragmentContainerActivity;
import app.reward.model.MessageRecord;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.chat.ui.ConversationListFragment;
import com.mc.cpyr.chat.ui.HomeFragment;
import com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the red-packet group tab: a group opens its conversation, and a red packet in it opens its dialog. */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationStartTest {

    private static HomeFragment openFirstGroup() throws Exception {
        Activity main = Launcher.startApp(false, false);
        List<String> titles = Launcher.tabTitles(main);
        int tab = titles.indexOf("红包群");
        assertTrue(titles.toString(), tab >= 0);
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                ((FragmentActivity) main).getSupportFragmentManager(), ConversationListFragment.class) != null);
        View page = WithdrawTabStartTest.findFragment(((FragmentActivity) main).getSupportFragmentManager(),
                ConversationListFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.chat_conversation_list);
        WithdrawTabStartTest.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens no page", next);
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity container = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                container.getSupportFragmentManager(), HomeFragment.class) != null);
        return WithdrawTabStartTest.findFragment(container.getSupportFragmentManager(), HomeFragment.class);
    }

    @Test
    public void aGroupOpensItsConversation() throws Exception {
        HomeFragment home = openFirstGroup();
        assertEquals("100", home.getSessionId());
        assertEquals("新人红包群", HomeFragment.Companion.getBinding(home).titleView.getText().toString());
        // the chat store's SQL is hidden, so no message comes from it: the page says there is none
        assertEquals(View.VISIBLE, HomeFragment.Companion.getBinding(home).hintView.getVisibility());
    }

    @Test
    public void aRedPacketOpensItsDialogWhereATextDoesNot() throws Exception {
        HomeFragment home = openFirstGroup();
        // what the store's query would give: a text and a red packet of the group
        MessageRecord text = new MessageRecord(6, "", "大家好", "小明", "text", "100", 0,
                System.currentTimeMillis(), 0, 2, 3);
        MessageRecord packet = new MessageRecord(7, "", "恭喜发财", "小红", "redPacket", "100", 0,
                System.currentTimeMillis(), 0, 2, 3);
        HomeFragment.Companion.getViewModel(home).postConversations(java.util.Arrays.asList(text, packet), false);
        RecyclerView list = HomeFragment.Companion.getBinding(home).listView;
        WithdrawTabStartTest.await(() -> home.getAdapter().getData().size() == 2);
        assertEquals(View.GONE, HomeFragment.Companion.getBinding(home).hintView.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(WithdrawTabStartTest.findFragment(home.getChildFragmentManager(), OpenRedPacketDialogFragment.class));
        list.getChildAt(1).performClick();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                home.getChildFragmentManager(), OpenRedPacketDialogFragment.class) != null);
        OpenRedPacketDialogFragment open = WithdrawTabStartTest.findFragment(
                home.getChildFragmentManager(), OpenRedPacketDialogFragment.class);
        assertEquals("恭喜发财", open.getViewModel().getContent());
        assertNotNull(open.getDialog().findViewById(R.id.chat_red_packet_open));
        // its open button plays the reward video in ad.launcher.AdDialogFragment, whose LoadingBinding
        // has no mapper entry in this build yet, so the test stops at the dialog
    }
}
