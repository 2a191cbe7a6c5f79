/*
 * Exercises the picker's search adapter and its location header on a freshly set-up
 * CityPickerActivity. search() runs the adapter's Filter, which filters off the main thread and
 * publishes on it. It waits for the count and returns the matched items' getUrl values, which the
 * picker uses as city names.
 */
package com.tz.gg.zz.citypicker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import app.city.adapter.CityFilterAdapter;
import app.city.event.CityPickerSubscriber;
import app.model.TextData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city picker's search box (CityFilterAdapter) and its located-city header. */
@RunWith(RobolectricTestRunner.class)
public class CityPickerSearchTest {

    private static List<String> search(CityFilterAdapter adapter, String text) {
        // -1 marks that no answer has come yet; the FilterListener sets the count once results are
        // published, and a count of zero also ends the wait.
        int[] done = {-1};
        adapter.getFilter().filter(text, count -> done[0] = count);
        // Polls at most 100 times, 20 ms apart, about two seconds in all; on timeout done stays -1
        // and the list below comes back empty.
        for (int i = 0; i < 100 && done[0] < 0; i++) {
            idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < done[0]; i++) names.add(((TextData) adapter.getItem(i)).getUrl());
        return names;
    }

    @Test
    public void typingAPinyinOrNamePrefixListsTheMatchingCities() {
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        // "SH" matches four cities by their romanized names, while a Chinese character matches by
        // name; text with a space matches nothing.
        List<String> sh = search(activity.searchAdapter, "SH");
        assertEquals(4, sh.size());
        assertTrue(sh.toString(), sh.contains("上海") && sh.contains("深圳") && sh.contains("沈阳") && sh.contains("石家庄"));
        assertEquals(List.of("广州"), search(activity.searchAdapter, "广"));
        assertEquals(List.of(), search(activity.searchAdapter, "x y"));
    }

    @Test
    public void aBlankSearchLeavesAnEmptyList() {
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        // Input of whitespace only leaves the adapter with no items at all.
        assertEquals(List.of(), search(activity.searchAdapter, "  "));
        assertEquals(0, activity.searchAdapter.getCount());
    }

    @Test
    public void thePostedLocationIsShownAndPickedFromTheHeader() {
        List<TextData> picked = new ArrayList<>();
        CityPickerSubscriber subscriber = new CityPickerSubscriber();
        subscriber.callback = item -> picked.add((TextData) item);
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();

        // Posting a city code makes the header show that city's name. Tapping the header hands
        // back an item that carries the code as its description, and marks that city with status 1
        // in cityManager.
        CityPickerSubscriber.post("440100");
        idleMainLooper();
        assertEquals("广州", activity.locationTitle.getText().toString());
        activity.locationContainer.performClick();
        idleMainLooper();

        assertEquals(1, picked.size());
        assertEquals("440100", picked.get(0).getDescription());
        assertEquals("广州", activity.cityManager.findByStatus(1).get(0).getUrl());
        assertTrue(activity.isFinishing());
    }
}
