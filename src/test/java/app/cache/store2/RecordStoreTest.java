/*
 * Tests RecordStore over the app's city data: saving picks by code and reading them back by
 * status, and prefix search by name or pinyin. The names helper maps cities to their getUrl
 * values, which here hold the city name.
 */
package app.cache.store2;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import app.model.TextData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {

    private static List<String> names(List<TextData> cities) {
        List<String> names = new ArrayList<>();
        for (TextData city : cities) names.add(city.getUrl());
        return names;
    }

    @Test
    public void picksComeBackNewestFirstWithoutRepeats() {
        RecordStore store = new RecordStore(RuntimeEnvironment.getApplication(), "test");
        store.save(store.findByCode("110000"));
        store.save(store.findByCode("310000"));
        // Saving 110000 a second time moves it to the front instead of adding a second entry.
        store.save(store.findByCode("110000"));

        // The argument acts as a limit: 12 gives both saved cities, newest first, and 1 gives only
        // the newest.
        List<String> recent = names(store.findByStatus(12));
        assertEquals("北京", recent.get(0));
        assertEquals("上海", recent.get(1));
        assertEquals(2, recent.size());
        assertEquals(1, store.findByStatus(1).size());
    }

    @Test
    public void searchMatchesNameOrPinyinPrefix() {
        RecordStore store = new RecordStore(RuntimeEnvironment.getApplication(), "test");
        // The character and its pinyin "nan" give the same list, in the order asserted next.
        assertEquals(names(store.findByPrefix("南")), names(store.findByPrefix("nan")));
        assertEquals(List.of("南昌", "南京", "南宁"), names(store.findByPrefix("nan")));
    }
}
