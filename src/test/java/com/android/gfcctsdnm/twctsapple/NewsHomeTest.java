package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.home.ui.HomeFragment;
import app.media.model.Result2;
import app.news.tabs.multi.TabsFragment;
import app.share.model.AppConfig2;
import app.share.model.ShareInfo;
import app.ui.list.page.PageListFragment;
import app.ui.navigation.NavigationStore;
import app.ui.navigation.PageNavigator;

import com.google.android.material.tabs.TabLayout;

import host.web.page.WebPageActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The news home as the app's navigator opens it in the running app: the category tabs and the
 * page's news come from the app's server (LocalServer's news endpoints); tapping a news row opens the web
 * page.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsHomeTest {

    private static HomeFragment openNewsHome(FragmentActivity main) {
        // The news config that ad-core's ImageInitializer publishes from the app config, set here
        // naming the 360 news source, which the code compares with a hidden string: here its
        // decoder stand-in's token.
        String source360 = app.util.crypto2.StringDecoder2.decode(new byte[0], 106);
        NavigationStore.Companion.getInstance().getData().setValue(Result2.Companion.success(new AppConfig2(source360)));
        Fragment home = PageNavigator.getInstance().openFragment(0, "");
        assertTrue(String.valueOf(home), home instanceof HomeFragment);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return (HomeFragment) home;
    }

    private static List<String> tabTexts(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) texts.add(String.valueOf(tabs.getTabAt(i).getText()));
        return texts;
    }

    @Test
    public void theNewsHomeShowsTheServersCategoriesAndATappedNewsOpensItsPage() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        openNewsHome(main);
        FragmentManager fm = main.getSupportFragmentManager();
        TabsFragment tabs = VideoTabStartTest.await(() -> VideoTabStartTest.findFragment(fm, TabsFragment.class));
        assertNotNull(tabs);
        TabLayout tabLayout = VideoTabStartTest.await(() -> {
            TabLayout t = tabs.binding.tabLayout;
            return t.getTabCount() > 0 ? t : null;
        });
        assertNotNull(tabLayout);
        assertEquals(List.of("推荐", "热点", "科技", "体育", "财经"), tabTexts(tabLayout));

        // the first tab's page: the category is handed to the page under one hidden key and read
        // under another, so the page loads the hot list (qihooApi/v4); the first item with an
        // image comes first
        PageListFragment page = VideoTabStartTest.await(() -> {
            PageListFragment p = VideoTabStartTest.findFragment(tabs.getChildFragmentManager(), PageListFragment.class);
            return p != null && p.isResumed() && p.getAdapter().getItems().size() > 0 ? p : null;
        });
        assertNotNull(page);
        RecyclerView list = page.binding.recyclerView;
        int row = -1;
        List<Object> items = page.getAdapter().getItems();
        for (int i = 0; i < items.size() && row < 0; i++) if (items.get(i) instanceof ShareInfo) row = i;
        assertTrue(items.toString(), row >= 0);
        assertEquals("热点新闻 3", ((ShareInfo) items.get(row)).getTitle());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull(holder);
        TextView title = holder.itemView.findViewById(app.fragment.bridge.ViewResourceIds.textId);
        assertEquals("热点新闻 3", title.getText().toString());

        title.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
    }
}
