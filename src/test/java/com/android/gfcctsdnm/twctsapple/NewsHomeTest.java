package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import app.storage.TextFileUtil;
import app.ui.list.page.PageListFragment;
import app.ui.navigation.NavigationStore;
import app.ui.navigation.PageNavigator;

import com.google.android.material.tabs.TabLayout;

import host.web.page.WebPageActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The news home as the app's navigator opens it in the running app: the category tabs and each
 * tab's news come from the app's server (LocalServer's news endpoints); tapping a news row opens the
 * web page with the row's title and url.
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

    /** The news home's tabs, once the server's categories have come. */
    private static TabsFragment openNewsTabs(FragmentActivity main) throws InterruptedException {
        openNewsHome(main);
        FragmentManager fm = main.getSupportFragmentManager();
        TabsFragment tabs = VideoTabStartTest.await(() -> VideoTabStartTest.findFragment(fm, TabsFragment.class));
        assertNotNull(tabs);
        assertNotNull(VideoTabStartTest.await(() -> tabs.binding.tabLayout.getTabCount() > 0 ? tabs : null));
        return tabs;
    }

    /** The tab page on screen (the pager resumes only the current one), once its news has come. */
    private static PageListFragment awaitShownPage(TabsFragment tabs) throws InterruptedException {
        return VideoTabStartTest.await(() -> {
            for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
                if (f instanceof PageListFragment && f.isResumed()
                        && ((PageListFragment) f).getAdapter().getItems().size() > 0) return (PageListFragment) f;
            }
            return null;
        });
    }

    /** The first news row of a page (the first item with an image comes first). */
    private static int firstNewsRow(PageListFragment page) {
        List<Object> items = page.getAdapter().getItems();
        for (int i = 0; i < items.size(); i++) if (items.get(i) instanceof ShareInfo) return i;
        throw new AssertionError(items.toString());
    }

    @Test
    public void eachCategoryTabsPageLoadsItsOwnCategory() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        TabsFragment tabs = openNewsTabs(main);
        List<String> names = tabTexts(tabs.binding.tabLayout);
        assertEquals(List.of("推荐", "热点", "科技", "体育", "财经"), names);
        for (int tab = 0; tab < names.size(); tab++) {
            tabs.binding.tabLayout.getTabAt(tab).select();
            PageListFragment page = awaitShownPage(tabs);
            assertNotNull(names.get(tab), page);
            ShareInfo first = (ShareInfo) page.getAdapter().getItems().get(firstNewsRow(page));
            assertTrue(first.getTitle(), first.getTitle().startsWith(names.get(tab) + "新闻 "));
        }
    }

    @Test
    public void aTappedNewsOpensItsWebPageWithItsTitleAndUrl() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) Launcher.startApp(false, false);
        PageListFragment page = awaitShownPage(openNewsTabs(main));
        assertNotNull(page);
        int row = firstNewsRow(page);
        ShareInfo news = (ShareInfo) page.getAdapter().getItems().get(row);
        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull(holder);
        TextView title = holder.itemView.findViewById(app.fragment.bridge.ViewResourceIds.textId);
        assertEquals(news.getTitle(), title.getText().toString());

        title.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebPageActivity.class.getName(), started.getComponent().getClassName());
        WebPageActivity web = Robolectric.buildActivity(WebPageActivity.class, started).setup().get();
        assertFalse(web.isFinishing());
        assertEquals(news.getTitle(), web.binding.titleText.getText().toString());
        assertEquals(news.getLink(), shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    /** The news cache's write gives false where the file's folder can't be made (here under a file). */
    @Test
    public void aCacheWriteWhoseFolderCanNotBeMadeGivesFalse() throws IOException {
        File file = File.createTempFile("news", ".json");
        assertFalse(TextFileUtil.INSTANCE.writeText(new File(file, "cache/list.json").getPath(), "[]"));
    }
}
