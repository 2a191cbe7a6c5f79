/*
 * Drives the chat feature from the started app. openFirstGroup selects the red-packet group tab,
 * waits for the conversation list, clicks its first row, builds the FragmentContainerActivity that
 * the click started and keeps it in a static field. The second test posts two messages into the
 * group's view model, clicks the packet, waits out the reward video in the ad dialog, and follows
 * the detail activity to its award and result dialog. Waiting and fragment lookups reuse
 * WithdrawTabStartTest's await and findFragment.
 */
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
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import ad.launcher.AdDialogFragment;
import app.ads.core.CoreManager;
import app.ads.loader.ClientConfig;
import app.chat.main.feature.R;
import app.chat.message.MessageItem;
import com.mc.cpyr.rgp.model.data.MsgReadState;
import app.container3.FragmentContainerActivity;
import app.reward.model.MessageRecord;
import com.google.android.material.tabs.TabLayout;
import com.mc.cpyr.chat.ui.ConversationListFragment;
import com.mc.cpyr.chat.ui.HomeFragment;
import com.mc.cpyr.chat.ui.OpenRedPacketDialogFragment;
import com.mc.cpyr.chat.ui.RedPackDetailFragment;
import app.tree.adapter.ResultDialogFragment;
import java.util.List;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * From the red-packet group tab: a group opens its conversation; a red packet in it opens its dialog,
 * whose open button plays the red-packet reward video, after which the packet is marked opened and
 * its detail page claims and shows the packet's award.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatConversationStartTest {

    /**
     * Set by openFirstGroup and read later, because the packet's detail activity is started from
     * this container and not from the main activity.
     */
    private static FragmentActivity container;

    private static HomeFragment openFirstGroup() throws Exception {
        Activity main = Launcher.startApp(false, false);
        List<String> titles = Launcher.tabTitles(main);
        // The tab is found by its title, and the assertion message lists every title if it is
        // missing.
        int tab = titles.indexOf("红包群");
        assertTrue(titles.toString(), tab >= 0);
        Launcher.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(tab).select();
        // The conversation page is attached after the tab selection, so the test polls for it
        // instead of reading it at once.
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                ((FragmentActivity) main).getSupportFragmentManager(), ConversationListFragment.class) != null);
        View page = WithdrawTabStartTest.findFragment(((FragmentActivity) main).getSupportFragmentManager(),
                ConversationListFragment.class).requireView();
        RecyclerView list = page.findViewById(R.id.chat_conversation_list);
        // Waits for exactly two groups; the first one, clicked below, must be session 100.
        WithdrawTabStartTest.await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out by hand gives the RecyclerView child rows, so getChildAt(0) has
        // a view to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(0).performClick();
        // The click starts an activity instead of swapping a fragment; Robolectric records the
        // intent, and the test builds the activity itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("the row opens no page", next);
        assertEquals(FragmentContainerActivity.class.getName(), next.getComponent().getClassName());
        container = Robolectric.buildActivity(FragmentContainerActivity.class, next).setup().get();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                container.getSupportFragmentManager(), HomeFragment.class) != null);
        return WithdrawTabStartTest.findFragment(container.getSupportFragmentManager(), HomeFragment.class);
    }

    @Test
    public void aGroupOpensItsConversation() throws Exception {
        HomeFragment home = openFirstGroup();
        // Session 100 and the group title come from the first row clicked in openFirstGroup.
        assertEquals("100", home.getSessionId());
        assertEquals("新人红包群", HomeFragment.Companion.getBinding(home).titleView.getText().toString());
        // the chat store's SQL is hidden, so no message comes from it: the page says there is none
        assertEquals(View.VISIBLE, HomeFragment.Companion.getBinding(home).hintView.getVisibility());
    }

    @Test
    public void aRedPacketOpensThroughItsRewardVideoToItsAward() throws Exception {
        HomeFragment home = openFirstGroup();
        // The start's AdInitializer hands the ad layer's resolver to the app-facing loader once a
        // process (androidx.startup keeps it initialized); an earlier test class may have cleared it.
        app.ads.loader.AdLoader.Companion.getInstance().setValue(new app.ad.loader.AdLoader());
        // Loads the ad config, then waits until the list_msg category settings exist, so the ad
        // flow below starts with its config in place.
        CoreManager.getManager().updateADConfig();
        WithdrawTabStartTest.await(() -> ClientConfig.getInstance().getCategorySettings("list_msg") != null);
        // what the store's query would give: a text and a red packet of the group
        MessageRecord text = new MessageRecord(6, "", "大家好", "小明", "text", "100", 0,
                System.currentTimeMillis(), 0, 2, 3);
        // Both records carry group id 100, the open session, and differ only in type (text or
        // redPacket), which decides whether a click opens a dialog.
        MessageRecord packet = new MessageRecord(7, "", "恭喜发财", "小红", "redPacket", "100", 0,
                System.currentTimeMillis(), 0, 2, 3);
        // Feeds the records through the view model the page observes; the test then waits until
        // the adapter holds both.
        HomeFragment.Companion.getViewModel(home).postConversations(java.util.Arrays.asList(text, packet), false);
        RecyclerView list = HomeFragment.Companion.getBinding(home).listView;
        WithdrawTabStartTest.await(() -> home.getAdapter().getData().size() == 2);
        // Once messages are present, the empty hint must be hidden.
        assertEquals(View.GONE, HomeFragment.Companion.getBinding(home).hintView.getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Clicking the text message must open no dialog; the looper is idled so that a posted
        // dialog would already be attached when checked.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(WithdrawTabStartTest.findFragment(home.getChildFragmentManager(), OpenRedPacketDialogFragment.class));
        // The packet at index 1 opens OpenRedPacketDialogFragment in the page's child fragment
        // manager, carrying the packet's content.
        list.getChildAt(1).performClick();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                home.getChildFragmentManager(), OpenRedPacketDialogFragment.class) != null);
        OpenRedPacketDialogFragment open = WithdrawTabStartTest.findFragment(
                home.getChildFragmentManager(), OpenRedPacketDialogFragment.class);
        assertEquals("恭喜发财", open.getViewModel().getContent());
        assertNotNull(open.getDialog().findViewById(R.id.chat_red_packet_open));
        // its open button plays the red-packet reward video in the ad dialog (the ad SDK stand-in
        // shows it and closes it); once it closes, the packet is marked opened
        open.getDialog().findViewById(R.id.chat_red_packet_open).performClick();
        // lqhb_video is the tag under which the ad dialog is added to the page's child fragment
        // manager.
        WithdrawTabStartTest.await(() -> home.getChildFragmentManager().findFragmentByTag("lqhb_video") != null);
        AdDialogFragment ad = (AdDialogFragment) home.getChildFragmentManager().findFragmentByTag("lqhb_video");
        assertNotNull("the ad dialog's page (LoadingBinding) is not bound", ad.getView());
        // Polls up to 50 rounds, each advancing 100 ms of main-looper time plus a short real
        // sleep, until the packet's read state becomes CLICK, so that both looper-posted and
        // thread work can complete.
        for (int i = 0; i < 50 && ((MessageItem) home.getAdapter().getData().get(1)).getReadState().get() != MsgReadState.CLICK.getState(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(MsgReadState.CLICK.getState(), ((MessageItem) home.getAdapter().getData().get(1)).getReadState().get());
        // When the packet is marked, the ad dialog must already be removed.
        assertNull(home.getChildFragmentManager().findFragmentByTag("lqhb_video"));
        // then the packet's detail page (route /chat/fragment/chatAward) opens with the packet, claims
        // its award from the server and shows it, and offers more in the result dialog
        Intent detail = shadowOf(container).getNextStartedActivity();
        assertNotNull("the detail page is not opened", detail);
        FragmentActivity page = Robolectric.buildActivity(FragmentContainerActivity.class, detail).setup().get();
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                page.getSupportFragmentManager(), RedPackDetailFragment.class) != null);
        RedPackDetailFragment award = WithdrawTabStartTest.findFragment(page.getSupportFragmentManager(), RedPackDetailFragment.class);
        TextView title = award.requireView().findViewById(app.redpack.feature.chat.R.id.chat_detail_title);
        TextView count = award.requireView().findViewById(app.redpack.feature.chat.R.id.chat_detail_award_count);
        assertEquals("小红", title.getText().toString());
        // The count is filled in after the award claim returns, so the test waits for text ending
        // in × 100.
        WithdrawTabStartTest.await(() -> count.getText().toString().endsWith("× 100"));
        WithdrawTabStartTest.await(() -> WithdrawTabStartTest.findFragment(
                award.getChildFragmentManager(), ResultDialogFragment.class) != null);
        // The result dialog sits in the detail fragment's child manager and must carry the same
        // award of 100.
        assertEquals("100", WithdrawTabStartTest.findFragment(
                award.getChildFragmentManager(), ResultDialogFragment.class).getModel().getAward());
    }
}
