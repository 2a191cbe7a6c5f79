/*
 * Sets the location fields of the shared local server's place map and deletes the stored city and
 * forecast entries. It then queries CityManager for the IP city, blocking on its first emission,
 * and asks WeatherCache for the 15-day forecast of that city's point and area code. The first test
 * checks that district code 310104 comes back as city code 310100, which is also kept in
 * RegionStore. The second checks that within the server's invTime the stored city and forecast are
 * reused even after the server's answer changes, and that an invTime of 0 makes every query reach
 * the server again.
 */
package com.android.gfcctsdnm.twctsapple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import app.city.manager.CityManager;
import app.city.manager.WeatherCache;
import app.kv.lite.KvLite;
import app.network.entity.weather.CityInfo;
import app.network.entity.weather.WeatherForecast;

import com.shared.sdk.common.core.region.RegionStore;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the start: the IP location (RxLocation through the app's server) gives the city, and its
 * point the 15-day forecast, which WeatherCache keeps per area code.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherStartTest {

    private static WeatherForecast fifteenDays(CityInfo city) {
        List<WeatherForecast> got = new ArrayList<>();
        // Emissions may arrive after background work, so the list is polled up to 100 times 50 ms,
        // with the main looper idled each time.
        WeatherCache.INSTANCE.getFifteenDaysData(city.getLng(), city.getLat(), city.getAdCode()).subscribe(got::add);
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        // Exactly one forecast emission is expected; none means the wait timed out.
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void theIpCityGetsItsFifteenDayForecast() {
        Launcher.startApp(true, false);
        // The place values put below are what the server answers with for the IP location in these
        // tests.
        LocalServer server = LocalServer.shared(app.config.AESUtil.INSTANCE.getSecretKey());
        server.place.put("adcode", "310104");
        server.place.put("city", "上海市");
        server.place.put("location", "121.47,31.23");
        KvLite.INSTANCE.delete("city:ip:located");
        // The forecast key uses the city-level code 310100, not the district code 310104 given to
        // the server, which matches the area code asserted below.
        KvLite.INSTANCE.delete("api:weather:fifteendays:310100");

        CityInfo city = CityManager.INSTANCE.queryOwnIpCached().blockingFirst();
        assertEquals("上海市", city.getName());
        // The district code 310104 comes back with its last two digits zeroed: 310100.
        assertEquals("310100", city.getAdCode());
        assertEquals("31.23", city.getLat());
        assertEquals("310100", RegionStore.INSTANCE.getCode());

        WeatherForecast forecast = fifteenDays(city);
        assertEquals(15, forecast.getTemperature().size());
        assertEquals(15, forecast.getSkycon().size());
    }

    /** Within the interval the server gave (invTime), the stored city and forecast are used again. */
    @Test
    public void aFreshCityAndForecastComeFromTheStore() {
        Launcher.startApp(true, false);
        LocalServer server = LocalServer.shared(app.config.AESUtil.INSTANCE.getSecretKey());
        server.place.put("adcode", "440106");
        server.place.put("city", "广州市");
        server.place.put("location", "113.36,23.12");
        server.place.put("invTime", "1800");
        KvLite.INSTANCE.delete("city:ip:located");
        KvLite.INSTANCE.delete("api:weather:fifteendays:440100");
        CityInfo first = CityManager.INSTANCE.queryOwnIpCached().blockingFirst();
        WeatherForecast forecast = fifteenDays(first);
        // The located city is stored asynchronously, so this waits up to 40 times 50 ms for the
        // entry before the server's answer is changed. Otherwise the next query could miss the
        // store.
        for (int i = 0; i < 40 && KvLite.INSTANCE.getEntry("city:ip:located") == null; i++) {
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new AssertionError(e); }
        }

        server.place.put("city", "深圳市");
        server.place.put("adcode", "440304");
        CityInfo again = CityManager.INSTANCE.queryOwnIpCached().blockingFirst();
        // The server now says another city, so getting the first name back shows the stored city
        // was used.
        assertEquals("广州市", again.getName());
        WeatherForecast stored = fifteenDays(again);
        assertNotNull(stored.getTemperature());
        assertEquals(forecast.getTemperature().size(), stored.getTemperature().size());

        // an interval of 0 sends every call back to the server
        server.place.put("invTime", "0");
        // The stored city from the 1800-second interval is deleted so that the interval of 0
        // decides the next queries.
        KvLite.INSTANCE.delete("city:ip:located");
        assertEquals("深圳市", CityManager.INSTANCE.queryOwnIpCached().blockingFirst().getName());
        server.place.put("city", "杭州市");
        assertEquals("杭州市", CityManager.INSTANCE.queryOwnIpCached().blockingFirst().getName());
    }
}
